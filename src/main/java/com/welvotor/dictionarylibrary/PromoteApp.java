/*
 * Shows a dialog that promotes another app, filled from JSON fetched from a promotion server.
 * show() displays the dialog if one exists and, when online, requests the promotion for this
 * package. On an HTTP 200 reply the callback passes the body to init(), which builds or refills
 * the dialog but does not show it, so the first show() only prepares it. The cancel button sets a
 * flag that the dismiss listener reads to decide whether to finish the host activity.
 */
package com.welvotor.dictionarylibrary;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.Response;
import com.koushikdutta.ion.builder.Builders;
import com.rey.material.app.Dialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PromoteApp {
    Activity activity;
    Dialog dialog;
    String promote;
    public static final String BASE_HOST="https://promo-apps.example";
    /**
     * Set by the cancel button and reset by show(); the dismiss listener finishes the activity
     * only when it is true.
     */
    boolean finish = false;
    TrungstormsixHelper helper;
    String app1_package;

    public PromoteApp(Activity activity){
        this.activity = activity;
        helper = new TrungstormsixHelper(activity);
    }

    private void _initCustomeDialog(){
        // Default target, reset on each init and replaced by the JSON package when parsing gets
        // that far.
        app1_package ="com.welvotor.ieltsvocabularies";
        // The dialog is built once and reused; later inits only refill its views and replace its
        // listeners.
        if(dialog == null){
            dialog = new Dialog(activity);
            dialog.applyStyle(R.style.CustomeDialog).title("Learn More")
                    .contentView(R.layout.promote)
                    .outAnimation(R.anim.rotate_out)
                    .cancelable(true);
        }
        // Bodies of five characters or fewer are skipped, leaving only the install and cancel
        // buttons wired.
        if(promote != null && promote.length() > 5){
            try{
                // Only the first array element is used; it must hold package, image, title,
                // description and groups, or a JSONException jumps to the empty catch and the
                // views set so far stay as they are.
                JSONArray json = new JSONArray(promote);
                final JSONObject object = json.getJSONObject(0);
                app1_package = object.getString("package");
                String imgPath = object.getString("image");
                String title = object.getString("title");
                String description = object.getString("description");
                final JSONArray jsonArray = object.getJSONArray("groups");

                TextView app_title = (TextView) dialog.findViewById(R.id.appTitle);
                ImageView promote_image = (ImageView)dialog.findViewById(R.id.promoteImage);
                TextView app_description = (TextView) dialog.findViewById(R.id.appDescription);
                app_description.setText(Html.fromHtml(description));
                app_title.setText(title);
                // The image URL is BASE_HOST followed by the image path exactly as given, so a
                // path like /img/a.png is appended directly after the host.
                Ion.with(activity).load(BASE_HOST+imgPath)
                        .withBitmap()
                        .placeholder(R.drawable.ic_launcher)
                        .intoImageView(promote_image);

                dialog.findViewById(R.id.promote).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String packageName = app1_package;
                        // The last installed group package wins: with groups [a, b] both
                        // installed, b is opened; with none installed, the JSON package is used.
                        for(int i=0;i<jsonArray.length();i++){
                            try {
                                if(helper.isAppInstalled(jsonArray.getString(i))){
                                    packageName = jsonArray.getString(i);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        helper.gotoApp(packageName);
                    }
                });
            }catch (Exception e){

            }
        }
        dialog.findViewById(R.id.install).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TrungstormsixHelper helper = new TrungstormsixHelper(activity);
                helper.gotoApp(app1_package);
            }
        });
        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish = true;
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if(finish){
                    activity.finish();
                }
            }
        });
    }

    /**
     * The dialog is created only by init, so init must have run before this is called.
     */
    public void finish() {
        dialog.dismiss();
    }

    public void init(String promote) {
        this.promote = promote;
        _initCustomeDialog();
    }

    public void show(){
        finish = false;
        if(dialog!=null){
            dialog.show();
        }
        if(helper.isInternetConnected()) {
            Ion.with(activity).load(BASE_HOST + "/promote/v1?package="+activity.getPackageName()).asString()
                    .withResponse().setCallback(new FutureCallback<Response<String>>() {
                @Override
                public void onCompleted(Exception e, Response<String> result) {
                    // result is null when the request fails; any status other than 200 is ignored,
                    // as is the exception.
                    if ((result != null) && (result.getHeaders().code() == 200)) {
                        init(result.getResult());
                    }
                }
            });
        }
    }
}
