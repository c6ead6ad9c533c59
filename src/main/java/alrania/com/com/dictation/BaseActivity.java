package alrania.com.com.dictation;

import android.app.Activity;

/**
 * The activity the dictation screens extend.
 */
public class BaseActivity extends Activity {
}
