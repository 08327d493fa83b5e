/*
 * Start screen whose one arrow, vpered, opens the Bun page and then finishes this activity, so the
 * story pages begin from here.
 */
package fentelor.alex.mathematics.ua.fairytale;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

/**
 * The launcher: vpered opens Bun, the first story page. Every page's back leads here.
 */
public class MainActivity extends AppCompatActivity {
    ImageView vpered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);

        vpered = findViewById(R.id.vpered);

        vpered.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(MainActivity.this, Bun.class);
                startActivity(myIntent);

                // finish() removes the start screen from the back stack, so it is not left
                // underneath the story pages.
                finish();

            }
        });
    }
}
