/*
 * Shows the first fairy-tale page: nazad goes back to MainActivity and vpered moves on to
 * BeautyBeast, and each button finishes this page after starting the next one. An interstitial ad
 * is created and loaded on creation. On the back key, a loaded ad is shown and its close callback
 * opens MainActivity; otherwise MainActivity is opened directly.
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

public class Bun extends AppCompatActivity {
    /**
     * Shared by onCreate and onBackPressed; onBackPressed relies on onCreate having assigned it.
     */
    private InterstitialAd mInterstitialAd;
    ImageView nazad;
    ImageView vpered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bun);



        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        // This request is asynchronous; the result is checked only later, in onBackPressed.
        mInterstitialAd.loadAd(adRequest);

        // Fires when the user dismisses the ad, and sends them to MainActivity. Errors from
        // startActivity are only printed.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                try
                {
                    Intent intent = new Intent(Bun.this, MainActivity.class);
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

        // Here nazad leads to MainActivity because this is the start of the sequence; finish keeps
        // it off the back stack.
        nazad.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(Bun.this, MainActivity.class);
                startActivity(myIntent);

                finish();

            }
        });

        vpered.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent myIntent = new Intent(Bun.this, BeautyBeast.class);
                startActivity(myIntent);

                finish();

            }
        });


    };

    @Override
    public void onBackPressed() {
        // When the ad has not yet loaded or failed to load, the else branch goes to MainActivity
        // without it.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else
        {
            try
            {
                startActivity(new Intent(Bun.this, MainActivity.class));
                finish();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        // Called regardless of the branch taken, so the page always closes on back.
        finish();
    }
}
