/*
 * Host activity that lays the screen out right to left and wires a navigation drawer to the
 * toolbar. It shows HomeFragment in the fragment container and swaps that container's fragment for
 * each drawer item; two items open store pages in a browser instead. On start, when the "MyPref"
 * value in the "fr" preferences is 0 and the database file is missing, it copies the labs database
 * from the app's assets to the database path, where DBAdapter opens it.
 */
package com.dorvanex.labratoar;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MainActivity extends AppCompatActivity implements
		NavigationView.OnNavigationItemSelectedListener {
	private DrawerLayout drawerLayout;
	String DB_NAME = "labs";
	SharedPreferences firstrun;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// Forces right-to-left layout for the whole window, whatever the device locale.
		getWindow().getDecorView().setLayoutDirection(
				View.LAYOUT_DIRECTION_RTL);
		// The view with id nav_view is the DrawerLayout; navigation_view is the menu view inside
		// it.
		drawerLayout = findViewById(R.id.nav_view);
		NavigationView navigationView = findViewById(R.id.navigation_view);
		navigationView.setNavigationItemSelectedListener(this);
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.Fragment_container, new HomeFragment());

		Toolbar toolbar = findViewById(R.id.toolbar);
		// The toggle puts the drawer icon on the toolbar. It must be added as a drawer listener to
		// follow slides, and syncState sets the icon to the drawer's current state.
		ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this,
				drawerLayout, toolbar, R.string.navigation_draw_open,
				R.string.navigation_draw_close);

		drawerLayout.addDrawerListener(drawerToggle);
		drawerToggle.syncState();

		// Runs only on a fresh start. After a recreate, the fragment manager restores the shown
		// fragment, and another replace would discard it.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.Fragment_container, new HomeFragment())
					.commit();
			navigationView.setCheckedItem(R.id.home);
		}

		firstrun = this.getApplicationContext().getSharedPreferences("fr",
				MODE_PRIVATE);

		// getInt returns 0 when the key was never stored, so the copy check runs in that case.
		if (firstrun.getInt("MyPref", 0) == 0) {

			File database = getBaseContext().getDatabasePath(DB_NAME);

			// An existing file is never overwritten, so data already in it is kept.
			if (!database.exists()) {

				// Database does not exist so copy it from assets here
				try {
					copyDatabase(database);
				} catch (IOException e) {
					// A failed copy stops the app rather than letting the screens run without
					// their data, and leaves no partial file for the next start to take as copied.
					database.delete();
					throw new RuntimeException("Error creating source database",
							e);
				}

			}

		}

	}

	@Override
	public boolean onNavigationItemSelected(MenuItem menuItem) {

		// Fragment items replace the container without adding to the back stack, so Back leaves
		// the activity instead of returning to the previous fragment.
		switch (menuItem.getItemId()) {
		case R.id.home:

			getSupportFragmentManager()
					.beginTransaction()
					.replace(R.id.Fragment_container, new HomeFragment())
					.commit();
			break;

		case R.id.user:
			getSupportFragmentManager()
					.beginTransaction()
					.replace(R.id.Fragment_container, new UserFragment())
					.commit();
			break;



		case R.id.message:
			 
			 getSupportFragmentManager().beginTransaction().replace(R.id.Fragment_container, new Alphabetic()).commit();
			 break;
		
			 case R.id.camera:
				 getSupportFragmentManager().beginTransaction().replace(R.id.Fragment_container, new Searchname2()).commit();
		
		
		break;
			case R.id.send:
				goToUrl("https://play.google.com/store/apps/details?id=com.example.firstapp");
				break;
			case R.id.share:
			    goToUrl("https://play.google.com/store/apps/details?id=com.example.secondapp");			    break;
			case R.id.karbordmen:

				getSupportFragmentManager()

						.beginTransaction()
						.replace(R.id.Fragment_container, new Searchkarbord()).commit();
				break;
			
		}
		// Runs for every item, including the URL ones; returning true shows the item as selected.
		drawerLayout.closeDrawer(GravityCompat.START);
		return true;
	}

	@Override
	public void onBackPressed() {

		// Back first closes an open drawer; the default handling runs only when the drawer is
		// already closed.
		if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
			drawerLayout.closeDrawer(GravityCompat.START);
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Copies the asset named labs into the file in 1024-byte chunks; on an IOException the caller
	 * deletes the partial file.
	 */
	public void copyDatabase(File database) throws IOException {

		// opening database in assets folder as input stream
		InputStream myinput = getBaseContext().getAssets().open(DB_NAME);

		// Opening the database file as the output stream
		OutputStream myOutput = new FileOutputStream(database);

		// Transferring bytes from input to output stream
		byte[] buffer = new byte[1024];
		int length;
		try {
			// read returns -1 at the end of the stream, which ends the loop.
			while ((length = myinput.read(buffer)) > 0) {
				myOutput.write(buffer, 0, length);
			}

			myOutput.flush();
		} finally {
			// Closing the streams, also when a read or write fails
			myOutput.close();
			myinput.close();
		}
	}
	private void  goToUrl (String url) {
		Uri uriUrl = Uri.parse(url);
		Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
		// startActivity throws ActivityNotFoundException when no installed app handles the URL.
		startActivity(launchBrowser);
	}

}
