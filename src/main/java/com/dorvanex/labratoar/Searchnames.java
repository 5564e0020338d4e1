/*
 * Activity version of Searchname2. onCreate loads every lab name from getAllLabs into the
 * serachnames layout's AutoCompleteTextView as suggestions. Its button opens Displaysearched with
 * the field's text in the "test2" extra.
 */
package com.dorvanex.labratoar;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

public class Searchnames extends Activity 
{
	Button btn;

	AutoCompleteTextView atv1;
	String names[];
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.serachnames);
		
		try
        {
            DBAdapter db = new DBAdapter(this);
            
            //---get a lab---
        db.open();
        Cursor c = db.getAllLabs();
            // One slot per row; slot i receives column 1, the name, of row i.
            names=new String[c.getCount()];
            int i =0;
            if (c.moveToFirst())
            {
            
               try
               {
                   do
                   {
                       names[i] = c.getString(1);
                       i ++;
                   }while (c.moveToNext());
               }
                   catch (Exception e)
                   {

                   }
            }
            
           c.close();
           db.close();
            
        } catch(SQLException e)
        {
          // A failed query leaves an empty suggestion list.
          names = new String[0];
        }
		 
		ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, names);
        atv1 = findViewById(R.id.autoCompleteTextView1);
        atv1.setThreshold(1);
        atv1.setAdapter(adapter);
        


	btn =findViewById(R.id.button1);

btn.setOnClickListener(new View.OnClickListener() {
	
	
	@Override
	public void onClick(View v) {
		
			

			Intent intent = new Intent();
			intent.putExtra("test2", atv1.getText().toString());
			// Searchnames.this is the activity; a plain this here would be the click listener.
			intent.setClass(Searchnames.this,
					Displaysearched.class);
			startActivity(intent);
			
			
			
			}
	});


}
    
    

    
    
}
