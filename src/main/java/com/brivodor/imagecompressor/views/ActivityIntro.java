/*
 * Runs a four-page onboarding pager and then opens MainActivity. onCreate builds the page list
 * with fillList before creating the adapter, attaches the dots indicator to the pager, and a page
 * listener switches the action label to Finish on the last page. The skip card, and the action
 * card on page index 3, both record the first-launch flag through AppPref, start MainActivity and
 * finish this activity; on any other page the action card advances one page.
 */
package com.brivodor.imagecompressor.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.brivodor.imagecompressor.R;
import com.brivodor.imagecompressor.Utiils.AppPref;
import com.brivodor.imagecompressor.adapters.IntroAdapter;
import com.brivodor.imagecompressor.databinding.ActivityIntroBinding;
import com.brivodor.imagecompressor.models.IntroModel;

import java.util.ArrayList;

public class ActivityIntro extends AppCompatActivity {

    Context context;
    ActivityIntroBinding binding;

    ArrayList<IntroModel> introModelArrayList;
    IntroAdapter adapter;
    int selectedPos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_intro);
        context = ActivityIntro.this;
        // fillList must run before the adapter is built, because the adapter receives
        // introModelArrayList and that field is null until fillList assigns it.
        fillList();
        adapter = new IntroAdapter(this, introModelArrayList);
        binding.viewpager.setAdapter(adapter);
        binding.dotsIndicator.attachTo(binding.viewpager);
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // onPageScrolled fires repeatedly during a drag and reports the first visible
                // page, so the label follows that page rather than waiting for the settled
                // selection.
                selectedPos = position;

                // Index 3 is the last of the four pages fillList adds; changing the page count
                // means changing this check and the one in the action card's click handler.
                if (position == 3) {
                    binding.txtAction.setText("Finish");
                } else {
                    binding.txtAction.setText("Next");
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.cardSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AppPref.setIsFirstLaunch(context, true);

                // With CLEAR_TOP, an existing MainActivity in the task has the activities above it
                // closed, and finish removes the intro so Back does not return here.
                startActivity(new Intent(context, MainActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();

            }
        });

        binding.cardAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (binding.viewpager.getCurrentItem() != 3) {

                    // Changing the page in code also triggers the page listener, which updates the
                    // label.
                    binding.viewpager.setCurrentItem(binding.viewpager.getCurrentItem() + 1);

                } else {

                    AppPref.setIsFirstLaunch(context, true);

                    startActivity(new Intent(context, MainActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    finish();

                }
            }
        });

    }

    public void fillList() {
        introModelArrayList = new ArrayList<>();
        introModelArrayList.add(new IntroModel(R.drawable.intro1, "Instant Compression", getString(R.string.intro1)));
        introModelArrayList.add(new IntroModel(R.drawable.intro2, "Personalized Compression", getString(R.string.intro2)));
        introModelArrayList.add(new IntroModel(R.drawable.intro3, "Resized Photos", getString(R.string.intro3)));
        introModelArrayList.add(new IntroModel(R.drawable.intro4, "Change File Format", getString(R.string.intro4)));
    }

}
