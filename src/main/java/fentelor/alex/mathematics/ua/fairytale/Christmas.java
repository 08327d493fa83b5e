/*
 * Shows one fairy-tale page between Pinokkio, reached by nazad, and Mermaid, reached by vpered.
 * Each button finishes the page after starting the target. An interstitial ad starts loading when
 * the page is created. On back, a loaded ad is shown and closing it opens MainActivity; otherwise
 * MainActivity is opened straight away.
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

public class Christmas extends AppCompatActivity {

    /**
     * Shared between onCreate, which builds and loads it, and onBackPressed, which tests isLoaded.
     */
    private InterstitialAd mInterstitialAd;
    ImageView nazad;
    ImageView vpered;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.christmas);


        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load is asynchronous; if the user presses back before it completes, the ad is
        // skipped.
        mInterstitialAd.loadAd(adRequest);

        // Runs when the shown ad is closed and takes the user to MainActivity. Failures are
        // printed, not rethrown.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                try
                {
                    Intent intent = new Intent(Christmas.this, MainActivity.class);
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
                Intent myIntent = new Intent(Christmas.this, Pinokkio.class);
                startActivity(myIntent);

                finish();

            }
        });

        // vpered moves forward to Mermaid; finish removes this page so back from the next one does
        // not return here.
        vpered.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent myIntent = new Intent(Christmas.this, Mermaid.class);
                startActivity(myIntent);

                finish();

            }
        });


    };

    @Override
    public void onBackPressed() {
        // If no ad is ready yet, the else branch opens MainActivity directly.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else
        {
            try
            {
                startActivity(new Intent(Christmas.this, MainActivity.class));
                finish();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        // Executes after either branch, so the page always finishes on back.
        finish();
    }
}
