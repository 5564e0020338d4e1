/*
 * List screen of labs whose karbord contains the text that Searchkarbord passes in the "test"
 * extra. onCreate runs getlikeLabkarbord and copies each row's name into an array shown through
 * the karbfruit row layout. Tapping a row opens Displaysearched with that name in the "test2"
 * extra.
 */
package com.dorvanex.labratoar;

import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class Test2 extends ListActivity {
	
	String names[];
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Read before the try, so missing extras or a missing key stop onCreate with
		// NullPointerException.
		String karbord = getIntent().getExtras().get("test").toString();
		
		try
        {
            DBAdapter db = new DBAdapter(this);
            
            //---get a lab---
        db.open();
        Cursor c = db.getlikeLabkarbord(karbord);
            // Sized to the row count. distinct removes only rows that are equal in all three
            // columns, so two labs with the same name but different karbord both appear.
            names=new String[c.getCount()];
            int i =0;
            if (c.moveToFirst())
            {
            
               try
               {
                   do
                   {
                       // Column 2 is the name because getlikeLabkarbord returns _id, karbord
                       // and name in that order.
                       names[i] = c.getString(2);
                       i ++;
                   }while (c.moveToNext());
               }
                   catch (Exception e)
                   {
                	  e.printStackTrace(); 
                   }
            }
            
           c.close();
           db.close();
            
        } catch(SQLException e)
        {
          e.printStackTrace();
          names = new String[0];
        }

		// ArrayAdapter given only a layout id casts each row view to TextView, so the root of
		// karbfruit must be a TextView.
		setListAdapter(new ArrayAdapter<String>(this, R.layout.karbfruit, names));
		ListView lv = getListView();
				lv.setTextFilterEnabled(true);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

					// Get the item that was clicked
					TextView tv1 = (TextView) view;
					
					Intent intent = new Intent();
					intent.putExtra("test2", tv1.getText().toString());
					intent.setClass(Test2.this,
							Displaysearched.class);
					startActivity(intent);

				}
			});
		}
}
