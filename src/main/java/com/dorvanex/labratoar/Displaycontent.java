/*
 * Activity that shows one lab looked up by its motaradef value, which arrives in the intent extra
 * "test2". onCreate binds seven label and seven value views from the displaycontent layout, opens
 * a DBAdapter and queries by that value. It fills each value view from the first matching row and
 * hides any value, together with its label, when the column is empty. With no match it shows a
 * long toast; a SQLException shows the exception's message instead.
 */
package com.dorvanex.labratoar;

import android.app.Activity;
import android.database.Cursor;
import android.database.SQLException;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class Displaycontent extends Activity {
    /**
     * Each label is hidden together with its value view when that value is empty.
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

        setContentView(R.layout.displaycontent);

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
            
            // Requires the "test2" extra: without extras or without that key, this chain throws
            // NullPointerException, which is not a SQLException and is not caught below.
            String motaradef = getIntent().getExtras().get("test2").toString();
            
            DBAdapter db = new DBAdapter(this);
            
            //---get a lab---
        db.open();
            // The cursor is already on its first row; moveToFirst is called again because its
            // result tells whether any row matched.
            Cursor c = db.getLabByMotaradef(motaradef);
            
            if (c.moveToFirst())
            {
            
               // Indexes follow getLabByMotaradef's column order: 1 name, 2 karbord, 3 mahdoode, 4
               // motaradef, 5 tadakhol, 6 danger, 7 critical.
               labnameValue.setText(c.getString(1));
                // TextView stores setText(null) as empty text, so a NULL column and an empty
                // string both hide the pair.
                if (labnameValue.getText().length() < 1) {
                    labnameValue.setVisibility(View.GONE);
                    labnameLabel.setVisibility(View.GONE);
                }
                karbordValue.setText(c.getString(2));
                if (karbordValue.getText().length() < 1) {
                	karbordValue.setVisibility(View.GONE);
                	karbordLabel.setVisibility(View.GONE);
                }
               // Views are filled in a different order from the columns: motaradef (4) comes
               // before tadakhol (5), and mahdoode (3) comes after danger (6). The indexes, not
               // this order, decide which column lands where.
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
            	Toast.makeText(this, "موردی یافت نشد", Toast.LENGTH_LONG).show();
               
            }
            c.close();
            // Closed after the cursor, because closing the adapter closes the database the cursor
            // reads from.
            db.close();
        } catch(SQLException e)
        {
           
        	Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
           
        }
    }
    }
