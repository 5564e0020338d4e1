/*
 * Fragment that only inflates the camerafragment layout, without attaching it to the container,
 * and adds no behaviour of its own.
 */
package com.dorvanex.labratoar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class CameraFragment extends Fragment {

	@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			return inflater.inflate(R.layout.camerafragment, container, false);
		
		
		
	}

}
