/*
 * Gives the drawer's user item a page with no behaviour beyond its layout.
 */
package com.dorvanex.labratoar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * The drawer's user page; it only inflates the userfragment layout.
 */
public class UserFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Passing false returns the inflated view itself and leaves adding it to container to the
		// fragment manager.
		return inflater.inflate(R.layout.userfragment, container, false);
	}

}
