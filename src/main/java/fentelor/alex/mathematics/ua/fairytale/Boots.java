/*
 * Shows the last fairy-tale page in the sequence: vpered goes to MainActivity instead of another
 * page, and nazad returns to RedGerl. Both buttons finish this activity after starting the target.
 * An interstitial is requested as soon as the page is created. Pressing back shows the ad if it is
 * ready, and closing the ad opens MainActivity; if it is not ready, MainActivity opens at once.
 */
package fentelor.alex.mathematics.ua.fairytale;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Boots  extends AppCompatActivity {

    /**
     * Holds the ad between onCreate, which requests it, and onBackPressed, which asks whether it
     * has loaded.
     */
    private InterstitialAd mInterstitialAd;
    ImageView nazad;
    ImageView vpered;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.boots);


        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

        // The close callback is the only route from the shown ad to MainActivity. Exceptions are
        // printed and swallowed.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                try
                {
                    Intent intent = new Intent(Boots.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });




        nazad = findViewById(R.id.nazad);
        vpered = findViewById(R.id.vpered);

        nazad.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(Boots.this, RedGerl.class);
                startActivity(myIntent);

                finish();

            }
        });

        // Unlike the other pages, forward leads out of the sequence to MainActivity.
        vpered.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent myIntent = new Intent(Boots.this, MainActivity.class);
                startActivity(myIntent);

                finish();

            }
        });


    };

    @Override
    public void onBackPressed() {
        // isLoaded is false while the request started in onCreate is still pending or has failed.
        // In that case the else branch skips the ad.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else
        {
            try
            {
                startActivity(new Intent(Boots.this, MainActivity.class));
                finish();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        // Executes after either branch, closing this page even while the ad is on screen.
        finish();
    }
}
