/*
 * Shows one fairy-tale page with two image buttons: nazad opens Bun, vpered opens Pinokkio, and
 * either one finishes this page. An interstitial ad starts loading in onCreate. The back key shows
 * the ad if it has loaded, and closing the ad opens MainActivity; if the ad has not loaded, back
 * goes straight to MainActivity.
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

public class BeautyBeast extends AppCompatActivity {
    /**
     * Set up in onCreate and read again in onBackPressed, where a loaded ad decides which exit
     * path is taken.
     */
    private InterstitialAd mInterstitialAd;
    ImageView nazad;
    ImageView vpered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.beauty_beast);



        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load is asynchronous, so isLoaded stays false until the ad arrives; starting it here
        // gives it the reading time to finish.
        mInterstitialAd.loadAd(adRequest);

        // Runs only after the ad shown from onBackPressed is dismissed. A failure to start
        // MainActivity is printed rather than rethrown.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                try
                {
                    Intent intent = new Intent(BeautyBeast.this, MainActivity.class);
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

        // startActivity is followed by finish so pages replace one another instead of piling up on
        // the back stack.
        nazad.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(BeautyBeast.this, Bun.class);
                startActivity(myIntent);

                finish();

            }
        });

        vpered.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent myIntent = new Intent(BeautyBeast.this, Pinokkio.class);
                startActivity(myIntent);

                finish();

            }
        });


    };

    @Override
    public void onBackPressed() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else
            {
            try
            {
                startActivity(new Intent(BeautyBeast.this, MainActivity.class));
                finish();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        // Runs on both branches, so the page closes whether or not the ad was shown.
        finish();
    }
}
