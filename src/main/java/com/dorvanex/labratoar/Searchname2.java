/*
 * Fragment form of the name search. onViewCreated loads every lab name through getAllLabs into an
 * array and feeds it to an AutoCompleteTextView as suggestions. The button sends the field's text
 * in the "test2" extra to Displaysearched. Searchnames does the same as a standalone activity.
 */
package com.dorvanex.labratoar;

import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import androidx.fragment.app.Fragment;

public class Searchname2 extends Fragment{

	Button btn;
	AutoCompleteTextView atv1;
	String names[];
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
	
		return inflater.inflate(R.layout.serachnames, container,false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{

		try
        {
            DBAdapter db = new DBAdapter(getContext());
            
            //---get a lab---
        db.open();
        Cursor c = db.getAllLabs();
            // The array has one slot per row. Slot i holds row i's name from column 1 of
            // getAllLabs.
            names=new String[c.getCount()];
            int i =0;
            // An empty table leaves a zero-length array, so no suggestions are shown.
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
          // If the query fails, the field still works, just with no suggestions.
          names = new String[0];
        }
		 
		ArrayAdapter adapter = new ArrayAdapter(getContext(), android.R.layout.simple_dropdown_item_1line, names);
        atv1 = getView().findViewById(R.id.autoCompleteTextView1);
        // Suggestions start after one typed character. ArrayAdapter's filter keeps names whose
        // start, or the start of any space-separated word, matches the typed text, ignoring case.
        atv1.setThreshold(1);
        atv1.setAdapter(adapter);
        


	btn =getView().findViewById(R.id.button1);

btn.setOnClickListener(new View.OnClickListener() {
	
	
	@Override
	public void onClick(View v) {
		
			

			Intent intent = new Intent();
			// The field's text is sent whether or not it was picked from the list, and
			// Displaysearched matches it exactly.
			intent.putExtra("test2", atv1.getText().toString());
			intent.setClass(getContext(),
					Displaysearched.class);
			startActivity(intent);
			
			
			
			}
	});
	

}
}
