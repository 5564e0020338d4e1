/*
 * Fragment that inflates the homefragment layout without attaching it. MainActivity shows it first
 * and again when the home drawer item is chosen.
 */
package com.dorvanex.labratoar;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

public class HomeFragment extends Fragment {
	private DrawerLayout drawerLayout;
	Button btn1;

	SharedPreferences firstrun;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
	
		return inflater.inflate(R.layout.homefragment, container,false);
	}

	/**
	 * Nothing is wired after inflation, so the layout is shown exactly as defined.
	 */
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
	}
	
}
