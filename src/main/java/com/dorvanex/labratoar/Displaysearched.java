/*
 * Activity that shows one lab found by exact name. Searchname2, Searchnames and Test2 pass that
 * name in the intent extra "test2". onCreate binds the seven label and seven value views of the
 * displayserched layout, opens a DBAdapter, calls getLab and copies the first matching row into
 * the value views. Each value and its label are hidden when the column is empty. No match gives a
 * toast, and a SQLException gives a toast with its message.
 */
package com.dorvanex.labratoar;

import android.app.Activity;
import android.database.Cursor;
import android.database.SQLException;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class Displaysearched extends Activity 
{
    /**
     * Each label pairs with the value view of the same field below, and each pair is hidden as
     * one.
     */
    TextView labnameLabel;
    TextView karbordLabel;
    TextView mahdoodeLabel;
    TextView motaradefLabel;
	TextView tadakholLabel;
	TextView dangerLabel;
	TextView criticalLabel;
    TextView labnameValue;
    TextView karbordValue;
    TextView mahdoodeValue;
    TextView motaradefValue;
    TextView tadakholValue;
    TextView dangerValue;
    TextView criticalValue;
    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.displayserched);

        // Get the widgets reference from XML layout
       
       
       
    	labnameLabel=findViewById(R.id.textV1);
    	karbordLabel=findViewById(R.id.textV2);
    	motaradefLabel=findViewById(R.id.textV3);
    	tadakholLabel=findViewById(R.id.textV4);
    	dangerLabel=findViewById(R.id.textV5);
    	mahdoodeLabel=findViewById(R.id.textV6);
    	criticalLabel=findViewById(R.id.textV7);
    	labnameValue  = findViewById(R.id.textViewlabname);
    	karbordValue  = findViewById(R.id.textViewkarbord);
    	motaradefValue  = findViewById(R.id.textViewmotaradef);
    	tadakholValue  = findViewById(R.id.textViewtadakhol);
    	dangerValue  = findViewById(R.id.txtdanger);
    	mahdoodeValue  = findViewById(R.id.textViewmahdoode);
    	criticalValue  = findViewById(R.id.txtcritical);
    	
        try
        {
            // Missing extras or a missing "test2" key throw NullPointerException here, which the
            // SQLException catch does not handle. The text is matched exactly, so "Lab " with a
            // trailing space finds nothing.
            String labname = getIntent().getExtras().get("test2").toString();
            DBAdapter db = new DBAdapter(this);
            
            //---get a lab---
        db.open();
        
            
        // Returns a cursor placed on its first row, or an empty cursor when no name matches.
        Cursor c = db.getLab(labname);
           
            
            // A false result on an empty cursor selects the toast branch.
            if (c.moveToFirst())
            {
            
               // Indexes follow getLab's column order: 1 name, 2 karbord, 3 mahdoode, 4
               // motaradef, 5 tadakhol, 6 danger, 7 critical.
               labnameValue.setText(c.getString(1));
                // An empty string and a NULL column both give length 0, because TextView keeps
                // null text as empty. Either case hides the value and its label.
                if (labnameValue.getText().length() < 1) {
                    labnameValue.setVisibility(View.GONE);
                    labnameLabel.setVisibility(View.GONE);
                }
                karbordValue.setText(c.getString(2));
                if (karbordValue.getText().length() < 1) {
                	karbordValue.setVisibility(View.GONE);
                	karbordLabel.setVisibility(View.GONE);
                }
               motaradefValue.setText(c.getString(4));
                if (motaradefValue.getText().length() < 1) {
                	motaradefValue.setVisibility(View.GONE);
                	motaradefLabel.setVisibility(View.GONE);
                }
                tadakholValue.setText(c.getString(5));
                if (tadakholValue.getText().length() < 1) {
                	tadakholValue.setVisibility(View.GONE);
                	tadakholLabel.setVisibility(View.GONE);
                }
                dangerValue.setText(c.getString(6));
                if (dangerValue.getText().length() < 1) {
                	dangerValue.setVisibility(View.GONE);
                	dangerLabel.setVisibility(View.GONE);
                }
                mahdoodeValue.setText(c.getString(3));
                if (mahdoodeValue.getText().length() < 1) {
                	mahdoodeValue.setVisibility(View.GONE);
                	mahdoodeLabel.setVisibility(View.GONE);
                }
                criticalValue.setText(c.getString(7));
                if (criticalValue.getText().length() < 1) {
                	criticalValue.setVisibility(View.GONE);
                	criticalLabel.setVisibility(View.GONE);
                }
                
            }
            else
            {
            	// When nothing matched, the value views keep the text they have in the layout.
            	Toast.makeText(this, "موردی یافت نشد", Toast.LENGTH_LONG).show();
               
            }
            c.close();
            db.close();
        } catch(SQLException e)
        {
           
        	// The message is shown as a long toast, and the views stay as they were inflated.
        	Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
           
        }
    }
    }
