/*
 * Shows one story page and wires its two arrows and the back key. onCreate starts loading an
 * interstitial ad and registers a listener that opens MainActivity once the ad is closed. Each
 * arrow opens its neighbouring page and finishes this one. Back shows the ad if it has loaded,
 * leaving the move to the listener, and otherwise opens MainActivity directly.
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

/**
 * Story page between Christmas (nazad) and ChrismasNew (vpered); back leads to MainActivity, through an ad
 * when one is loaded.
 */
public class Mermaid extends AppCompatActivity {
    private InterstitialAd mInterstitialAd;
    ImageView nazad;
    ImageView vpered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mermaid);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load starts at creation so it has time to finish before the reader presses back;
        // isLoaded() stays false until then.
        mInterstitialAd.loadAd(adRequest);

        // The listener acts only once show() runs, which happens only in onBackPressed, so
        // registering it after loadAd is in time.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                try
                {
                    Intent intent = new Intent(Mermaid.this, MainActivity.class);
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
                Intent myIntent = new Intent(Mermaid.this, Christmas.class);
                startActivity(myIntent);

                // finish() keeps a single story page alive, so paging does not pile activities
                // onto the back stack.
                finish();

            }
        });

        vpered.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent myIntent = new Intent(Mermaid.this, ChrismasNew.class);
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
                startActivity(new Intent(Mermaid.this, MainActivity.class));
                finish();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        finish();
    }
}
