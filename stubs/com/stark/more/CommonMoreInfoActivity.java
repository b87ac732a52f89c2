package com.stark.more;

import android.app.Activity;

/**
 * Stand-in for com.stark.more's "more info" screen (not served); its title bar's back button
 * calls onBackPressed.
 */
public class CommonMoreInfoActivity extends Activity {
}
