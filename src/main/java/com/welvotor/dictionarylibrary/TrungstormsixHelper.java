/*
 * Wraps an activity to read and write shared preferences, open or launch apps through the store,
 * check connectivity and show custom toasts, and adds static string and file-path helpers. Each
 * preference method looks up the package-named preferences file from the current activity right
 * before use, apart from one getprefString overload that reads a separate file. Store navigation
 * tries the market scheme first and falls back to the web store page when no activity handles it.
 * Toasts inflate one shared layout, set its text and show it.
 */
package com.welvotor.dictionarylibrary;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public class TrungstormsixHelper {
    private Activity tsActivity;
    /**
     * Static, so shared by all instances; each method reloads pref (and editor) before use, so
     * nothing depends on values left by an earlier call.
     */
    private static SharedPreferences pref;
    private static SharedPreferences.Editor editor;

    public TrungstormsixHelper(Activity tsActivity) {
        this.tsActivity = tsActivity;
    }
    /**
     * Uppercases only the first character: "apple" gives "Apple". A null or empty word throws
     * inside the try and yields "".
     */
    public static String firstUpperCase(String word){
        String result ="";
        try{
            StringBuilder sb = new StringBuilder(word);
            sb.setCharAt(0, Character.toUpperCase(sb.charAt(0)));
            result = sb.toString();
        }catch (Exception e){

        }
        return result;
    }
    /**
     * Returns null for a null context. Otherwise it returns the app-specific external files
     * directory when storage is mounted, else the internal files directory.
     */
    public static String getFileDir(Context context) {
        if (context == null) return null;
        String state = Environment.getExternalStorageState();
        File dir;
        if (Environment.MEDIA_MOUNTED.equals(state) && isExternalStorageWritable()) {
            dir = context.getExternalFilesDir(null);
        } else {
            dir = context.getFilesDir();
        }
        return dir.toString();
    }
    /**
     * A malformed URL prints a stack trace and returns "".
     */
    public static String getFileNameFromUrl(String urlString){
        String result ="";
        try {
            URL url = new URL(urlString);
            result = getFileNameFromUrl(url);
        }catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return  result;
    }

    public static String getFileNameFromUrl(URL url){
        String result ="";
        result = url.getPath().toString();
        // Keeps the text after the last slash: path /a/b/c.mp3 gives c.mp3. A path ending in a
        // slash, or an empty path, gives "".
        result = result.substring(result.lastIndexOf('/')+1);
        return result;
    }

    /* Checks if external storage is available for read and write */
    public static boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts; a read-only mount returns false.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }

    public void clearPreference(){
        // The preferences file is named after the package; commit writes synchronously before
        // returning.
        pref = tsActivity.getSharedPreferences(tsActivity.getPackageName(),Context.MODE_PRIVATE);
        editor = pref.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * Missing keys read as false; the int, float and long getters without a default return zero.
     */
    public boolean getBoolPref(String key){
        pref = tsActivity.getSharedPreferences(tsActivity.getPackageName(),Context.MODE_PRIVATE);
        return pref.getBoolean(key,false);
    }
    public boolean getBoolPref(String key,boolean defaultValue){
        pref = tsActivity.getSharedPreferences(tsActivity.getPackageName(),Context.MODE_PRIVATE);
        return pref.getBoolean(key,defaultValue);
    }
    public float getFloatPref(String key){
        pref = tsActivity.getSharedPreferences(tsActivity.getPackageName(),Context.MODE_PRIVATE);
        return pref.getFloat(key,0.0f);
    }
    public float getFloatPref(String key,float defaultfl){
        pref = tsActivity.getSharedPreferences(tsActivity.getPackageName(),Context.MODE_PRIVATE);
        return pref.getFloat(key,defaultfl);
    }
    public int getIntPref(String key){
        pref = tsActivity.getSharedPreferences(tsActivity.getPackageName(),Context.MODE_PRIVATE);
        return pref.getInt(key,0);
    }
    public int getIntPref(String key,int defaultvalue){
        pref = tsActivity.getSharedPreferences(tsActivity.getPackageName(),Context.MODE_PRIVATE);
        return pref.getInt(key,defaultvalue);
    }
    public Long getLongPref(String key){
        pref = tsActivity.getSharedPreferences(tsActivity.getPackageName(),Context.MODE_PRIVATE);
        return pref.getLong(key,0);
    }
    public String getStringPref(String key,String defaultvalue){
        pref = tsActivity.getSharedPreferences(tsActivity.getPackageName(),Context.MODE_PRIVATE);
        return pref.getString(key, defaultvalue);
    }
    /**
     * Returns null for a missing key.
     */
    public String getprefString(String key){
        pref = tsActivity.getSharedPreferences(tsActivity.getPackageName(),Context.MODE_PRIVATE);
        return pref.getString(key, null);
    }
    public String getprefString(String key,String defaultvalue){
        // Unlike the other getters this overload reads the file named ielts, so values written by
        // setPrefString or setStringPref are not visible here.
        pref = tsActivity.getSharedPreferences("ielts",Context.MODE_PRIVATE);
        return pref.getString(key,defaultvalue);
    }
    public void gotoApp(String appPackageName){
        // An installed app is launched through its launch intent. Otherwise its store listing
        // opens through the market scheme or, if no activity handles that, through the web store
        // page.
        if(!isAppInstalled(appPackageName)) {
            try {
                tsActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (android.content.ActivityNotFoundException anfe) {
                tsActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        }else
        {
            Intent intent = tsActivity.getPackageManager().getLaunchIntentForPackage(appPackageName);
            tsActivity.startActivity(intent);
        }
    }
    /**
     * Apps without a launcher activity count as not installed.
     */
    public boolean isAppInstalled(String packageName) {
        // Looks up a launch intent; a package that is not present also gives null.
        Intent intent = tsActivity.getPackageManager().getLaunchIntentForPackage(packageName);
        return intent!=null;
    }
    public boolean isInternetConnected(){
        try{
            ConnectivityManager cm = (ConnectivityManager) tsActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            // True only with an active network that reports connected; any exception is logged and
            // gives false.
            boolean isConnected = activeNetwork != null &&
                    activeNetwork.isConnected();
            return isConnected;
        }catch (Exception e){
            Log.v("error", e.toString());
            return false;
        }
    }
    public boolean isWifi() {
        try {
            ConnectivityManager conMan = (ConnectivityManager) tsActivity.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo wifi = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = conMan.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // Only the Wi-Fi network counts; a null NetworkInfo throws inside the try and returns
            // false.
            if (wifi.isConnected()) {
                return true;

            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }
    public void otherApps(){
        try {
            // Opens the developer's store page, with the same market-then-web fallback as gotoApp.
            tsActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=welvoTor+App")));
        } catch (android.content.ActivityNotFoundException anfe) {
            tsActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=welvoTor+App")));
        }
    }

    public void rateUs(String appid){
        try {
            // Opens the store listing for appid, with the same market-then-web fallback.
            Intent viewIntent =
                    new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + appid));
            tsActivity.startActivity(viewIntent);
        } catch (ActivityNotFoundException e) {
            tsActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appid)));
        }
    }

    /**
     * Later calls use this activity for preferences, intents and toasts.
     */
    public void setActivity(Activity tsActivity) {
        this.tsActivity = tsActivity;
    }
    /**
     * Each setter reloads the package-named file and commits synchronously, so the write finishes
     * before the setter returns.
     */
    public void setBoolPref(String key, boolean value){
        pref = tsActivity.getSharedPreferences(tsActivity.getPackageName(),Context.MODE_PRIVATE);
        editor = pref.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }
    public void setFloatPref(String key, float value){
        pref = tsActivity.getSharedPreferences(tsActivity.getPackageName(),Context.MODE_PRIVATE);
        editor = pref.edit();
        editor.putFloat(key, value);
        editor.commit();
    }
    public void setIntPref(String key, int value){
        pref = tsActivity.getSharedPreferences(tsActivity.getPackageName(),Context.MODE_PRIVATE);
        editor = pref.edit();
        editor.putInt(key, value);
        editor.commit();
    }
    /**
     * value must not be null, since putLong takes a primitive long and unboxing would throw.
     */
    public void setLongPref(String key, Long value){
        pref = tsActivity.getSharedPreferences(tsActivity.getPackageName(),Context.MODE_PRIVATE);
        editor = pref.edit();
        editor.putLong(key, value);
        editor.commit();
    }
    public void setPrefString(String key, String value){
        pref = tsActivity.getSharedPreferences(tsActivity.getPackageName(),Context.MODE_PRIVATE);
        editor = pref.edit();
        editor.putString(key, value);
        editor.commit();
    }
    public void setProVersion(boolean value){
        // Stores the premium state as 1 or 0 under IS_PREMIUM; read it back with getIntPref.
        int i = value? 1:0;
        setIntPref("IS_PREMIUM", i);
    }
    public void setStringPref(String key, String value){
        pref = tsActivity.getSharedPreferences(tsActivity.getPackageName(),Context.MODE_PRIVATE);
        editor = pref.edit();
        editor.putString(key, value);
        editor.commit();
    }
    public void shortToast(String message){
        // Inflates the shared toast layout with toast_layout_root from the current activity as
        // parent, sets the text, and shows it at the bottom, 250 px up, for a short duration.
        LayoutInflater inflater = tsActivity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.toast,
                (ViewGroup) tsActivity.findViewById(R.id.toast_layout_root));

        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(message);

        Toast toast = new Toast(tsActivity.getApplicationContext());
        toast.setGravity(Gravity.BOTTOM, 0, 250);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }
    public void toast(Integer message){
        LayoutInflater inflater = tsActivity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.toast,
                (ViewGroup) tsActivity.findViewById(R.id.toast_layout_root));

        TextView text = (TextView) layout.findViewById(R.id.text);
        // message is a string resource id; a null Integer throws on unboxing.
        text.setText(message.intValue());

        Toast toast = new Toast(tsActivity.getApplicationContext());
        // Both toast overloads center horizontally with no offset and use the long duration.
        toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }
    public void toast(String message){
        LayoutInflater inflater = tsActivity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.toast,
                (ViewGroup) tsActivity.findViewById(R.id.toast_layout_root));

        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(message);

        Toast toast = new Toast(tsActivity.getApplicationContext());
        toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }
}
