/*
 * Fragment with a karbord text field and a button. The button sends the field's text in the "test"
 * extra to Test2, which lists labs whose karbord contains that text.
 */
package com.dorvanex.labratoar;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

public class Searchkarbord extends Fragment{
	Button btn;
	private DrawerLayout drawerLayout;

	TextView tv1;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
	
		return inflater.inflate(R.layout.karbord, container,false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		
	btn =getView().findViewById(R.id.btnkarbord);


		btn.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {

			// The field is read when the button is pressed. An empty field becomes the pattern
			// "%%", which matches every row with a non-null karbord.
			tv1 = getView().findViewById(R.id.karb);

			Intent intent = new Intent();
			intent.putExtra("test", tv1.getText().toString());
			intent.setClass(getContext(),
					Test2.class);
			startActivity(intent);



			}
	});


}


}
