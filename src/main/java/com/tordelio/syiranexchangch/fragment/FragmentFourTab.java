/*
 * Builds the fourth tab: it inflates a layout, starts a banner ad load and fills four rows from
 * MainActivity's static arrays at indices 12 through 15. Unlike the other tabs, these rows have
 * only a buy price, shown as the bare value, plus a labeled date line, a percent text, the old buy
 * price and an up or down arrow from arrayStatus. Values are read once per onCreateView, so
 * entries 12 to 15 must exist and be non-null before this fragment builds its view.
 */
package com.tordelio.syiranexchangch.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.tordelio.syiranexchangch.R;
import com.tordelio.syiranexchangch.activity.MainActivity;

public class FragmentFourTab extends Fragment {
    /**
     * Arrow icons for the four rows, set only when the matching status string is "0" or "1".
     */
    private ImageView img_gold_18_percent, img_gold_21_percent, img_gold_22_percent,
            img_gold_24_percent;
    /**
     * One buy, date and percent cell per row plus one old-buy cell; there are no sale cells here.
     */
    private TextView
            text_gold_18_percent, text_gold_18_buy, text_gold_18_data,
            text_gold_21_percent, text_gold_21_buy, text_gold_21_data,
            text_gold_22_percent, text_gold_22_buy, text_gold_22_data,
            text_gold_24_percent, text_gold_24_buy, text_gold_24_data,

            text_gold_18_buy_old,
            text_gold_21_buy_old,
            text_gold_22_buy_old,
            text_gold_24_buy_old;

    /**
     * Only delegates to the superclass; view setup lives in onCreateView.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The container supplies layout params while attachToRoot false leaves attaching the view
        // to the fragment manager.
        View view = inflater.inflate(R.layout.fragment_four_tab, container, false);
        //ads
        AdView mAdView = (AdView) view.findViewById(R.id.adView);
        // Default request; loadAd starts the fetch asynchronously, so the rest of the view is
        // filled before any ad arrives.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //end ads
        //find view
        img_gold_18_percent = (ImageView) view.findViewById(R.id.img_gold_18_percent);
        // A missing id returns null and the first setText on that field throws, so every id here
        // must match the layout.
        text_gold_18_percent = (TextView) view.findViewById(R.id.text_gold_18_percent);
        text_gold_18_buy = (TextView) view.findViewById(R.id.text_gold_18_buy);
        text_gold_18_data = (TextView) view.findViewById(R.id.text_gold_18_data);
        img_gold_21_percent = (ImageView) view.findViewById(R.id.img_gold_21_percent);
        text_gold_21_percent = (TextView) view.findViewById(R.id.text_gold_21_percent);
        text_gold_21_buy = (TextView) view.findViewById(R.id.text_gold_21_buy);
        text_gold_21_data = (TextView) view.findViewById(R.id.text_gold_21_data);
        img_gold_22_percent = (ImageView) view.findViewById(R.id.img_gold_22_percent);
        text_gold_22_percent = (TextView) view.findViewById(R.id.text_gold_22_percent);
        text_gold_22_buy = (TextView) view.findViewById(R.id.text_gold_22_buy);
        text_gold_22_data = (TextView) view.findViewById(R.id.text_gold_22_data);
        img_gold_24_percent = (ImageView) view.findViewById(R.id.img_gold_24_percent);
        text_gold_24_percent = (TextView) view.findViewById(R.id.text_gold_24_percent);
        text_gold_24_buy = (TextView) view.findViewById(R.id.text_gold_24_buy);
        text_gold_24_data = (TextView) view.findViewById(R.id.text_gold_24_data);

        // Old-price cells exist only for buy, matching the buy-only rows.
        text_gold_18_buy_old = (TextView) view.findViewById(R.id.text_gold_18_buy_old);
        text_gold_21_buy_old = (TextView) view.findViewById(R.id.text_gold_21_buy_old);
        text_gold_22_buy_old = (TextView) view.findViewById(R.id.text_gold_22_buy_old);
        text_gold_24_buy_old = (TextView) view.findViewById(R.id.text_gold_24_buy_old);
        //end find view
        if (MainActivity.arrayStatus[12].equals("0"))
            img_gold_18_percent.setImageResource(R.drawable.icon_down);
        else if (MainActivity.arrayStatus[12].equals("1"))
            img_gold_18_percent.setImageResource(R.drawable.icon_up);

        // Index 13 drives the second row: "0" sets the down icon, "1" the up icon, anything else
        // keeps the default image.
        if (MainActivity.arrayStatus[13].equals("0"))
            img_gold_21_percent.setImageResource(R.drawable.icon_down);
        else if (MainActivity.arrayStatus[13].equals("1"))
            img_gold_21_percent.setImageResource(R.drawable.icon_up);

        // Index 14 drives the third row the same way.
        if (MainActivity.arrayStatus[14].equals("0"))
            img_gold_22_percent.setImageResource(R.drawable.icon_down);
        else if (MainActivity.arrayStatus[14].equals("1"))
            img_gold_22_percent.setImageResource(R.drawable.icon_up);

        // Index 15 is the last row and the highest index this tab reads.
        if (MainActivity.arrayStatus[15].equals("0"))
            img_gold_24_percent.setImageResource(R.drawable.icon_down);
        else if (MainActivity.arrayStatus[15].equals("1"))
            img_gold_24_percent.setImageResource(R.drawable.icon_up);
        //set data start
        text_gold_18_buy.setText(MainActivity.arrayNewPriceBuy[12]);
        // The buy cell just set holds only the number, e.g. a value 40 shows as "40", while the
        // date cell prefixes the localized label and one space.
        text_gold_18_data.setText(getResources().getString(R.string.data) + " " + MainActivity.arrayDate[12]);
        text_gold_18_percent.setText(MainActivity.arrayPercent[12]);
        // The old buy value goes in unchanged, the same as the percent.
        text_gold_18_buy_old.setText(MainActivity.arrayOldPriceBuy[12]);

        // Second row repeats the same four assignments at index 13.
        text_gold_21_buy.setText(MainActivity.arrayNewPriceBuy[13]);
        text_gold_21_data.setText(getResources().getString(R.string.data) + " " + MainActivity.arrayDate[13]);
        text_gold_21_percent.setText(MainActivity.arrayPercent[13]);
        text_gold_21_buy_old.setText(MainActivity.arrayOldPriceBuy[13]);

        // Third row, index 14.
        text_gold_22_buy.setText(MainActivity.arrayNewPriceBuy[14]);
        text_gold_22_data.setText(getResources().getString(R.string.data) + " " + MainActivity.arrayDate[14]);
        text_gold_22_percent.setText(MainActivity.arrayPercent[14]);
        text_gold_22_buy_old.setText(MainActivity.arrayOldPriceBuy[14]);

        // Last row, index 15; every array is indexed alike, so a row's values must sit at the same
        // index in all six arrays this tab reads.
        text_gold_24_buy.setText(MainActivity.arrayNewPriceBuy[15]);
        text_gold_24_data.setText(getResources().getString(R.string.data) + " " + MainActivity.arrayDate[15]);
        text_gold_24_percent.setText(MainActivity.arrayPercent[15]);
        text_gold_24_buy_old.setText(MainActivity.arrayOldPriceBuy[15]);
        //set data end
        return view;
    }
}
