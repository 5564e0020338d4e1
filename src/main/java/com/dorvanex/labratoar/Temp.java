/*
 * Activity that shows the temp layout. When started without "ero" = "Y", it launches one more Temp
 * carrying that value. The relaunched instance reads the value and returns early, so each such
 * start causes exactly one relaunch.
 */
package com.dorvanex.labratoar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class Temp extends Activity {
	
	
	String ero; 
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.temp);
		
		try
		{
			// Missing extras or a missing key throw here, and the fallback "noth" lets the
			// relaunch below go ahead.
			ero= getIntent().getExtras().get("ero").toString();
		}
		catch (Exception e)
		{
			ero="noth";
			
		}
		// A Temp started with "ero" = "Y" is the relaunched one and starts no other.
		if (ero.equals("Y"))
			return;
		
		
		
		
		
		
		
		try
        {
        
            String [] numbers = new String[800];
            for (int i = 0; i < 800; i++)
            {
                numbers[i] = String.valueOf(i);
            }
            
            Intent intent = new Intent();
			intent.putExtra("ero", "Y");
			intent.setClass(this, Temp.class);
			startActivity(intent);
		

        } catch(Exception e)
        {
        	Intent intent = new Intent();
			intent.putExtra("ero", "Y");
			intent.setClass(this, Temp.class);
			startActivity(intent);
        
   
    } 
	
}
}
