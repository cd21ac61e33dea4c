/*
 * Builds the third tab: it inflates a layout, starts a banner ad load and fills four rows from
 * MainActivity's static arrays at indices 8 through 11. Each row gets an up or down arrow chosen
 * from arrayStatus, new sale and buy prices each under a localized label, a labeled date line, a
 * percent text and the old buy and sale prices. The arrays are read once per onCreateView with no
 * null checks, so every entry from 8 to 11 must be set before this view is created.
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

/**
 * Every field is reassigned on each onCreateView, so the references point at the most recently
 * inflated layout.
 */
public class FragmentThreeTab extends Fragment {
    /**
     * Arrow icons for the four rows; each stays at its layout default unless its status is "0" or
     * "1".
     */
    private ImageView img_turki_percent, img_jordan_percent, img_riyal_percent, img_dirham_percent;
    /**
     * Per row: labeled sale and buy prices, the date, the percent, then old buy and sale values
     * shown bare.
     */
    private TextView
            text_turki_percent, text_turki_sale, text_turki_buy, text_turki_data,
            text_jordan_percent, text_jordan_sale, text_jordan_buy, text_jordan_data,
            text_riyal_percent, text_riyal_sale, text_riyal_buy, text_riyal_data,
            text_dirham_percent, text_dirham_sale, text_dirham_buy, text_dirham_data,

            text_turki_buy_old, text_turki_sale_old,
            text_jordan_buy_old, text_jordan_sale_old,
            text_riyal_buy_old, text_riyal_sale_old,
            text_dirham_buy_old, text_dirham_sale_old;

    /**
     * Only calls through to the superclass.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself; the
        // container still supplies layout params.
        View view = inflater.inflate(R.layout.fragment_three_tab, container, false);
        //ads
        AdView mAdView = (AdView) view.findViewById(R.id.adView);
        // A plain request with no targeting; loadAd returns at once and the banner appears when
        // the fetch completes.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //end ads
        img_turki_percent = (ImageView) view.findViewById(R.id.img_turki_percent);
        // Casts assume each id exists in this layout with the matching widget type; a missing id
        // gives null and a later call on it throws.
        text_turki_percent = (TextView) view.findViewById(R.id.text_turki_percent);
        text_turki_sale = (TextView) view.findViewById(R.id.text_turki_sale);
        text_turki_buy = (TextView) view.findViewById(R.id.text_turki_buy);
        text_turki_data = (TextView) view.findViewById(R.id.text_turki_data);
        img_jordan_percent = (ImageView) view.findViewById(R.id.img_jordan_percent);
        text_jordan_percent = (TextView) view.findViewById(R.id.text_jordan_percent);
        text_jordan_sale = (TextView) view.findViewById(R.id.text_jordan_sale);
        text_jordan_buy = (TextView) view.findViewById(R.id.text_jordan_buy);
        text_jordan_data = (TextView) view.findViewById(R.id.text_jordan_data);
        img_riyal_percent = (ImageView) view.findViewById(R.id.img_riyal_percent);
        text_riyal_percent = (TextView) view.findViewById(R.id.text_riyal_percent);
        text_riyal_sale = (TextView) view.findViewById(R.id.text_riyal_sale);
        text_riyal_buy = (TextView) view.findViewById(R.id.text_riyal_buy);
        text_riyal_data = (TextView) view.findViewById(R.id.text_riyal_data);
        img_dirham_percent = (ImageView) view.findViewById(R.id.img_dirham_percent);
        text_dirham_percent = (TextView) view.findViewById(R.id.text_dirham_percent);
        text_dirham_sale = (TextView) view.findViewById(R.id.text_dirham_sale);
        text_dirham_buy = (TextView) view.findViewById(R.id.text_dirham_buy);
        text_dirham_data = (TextView) view.findViewById(R.id.text_dirham_data);
        // The old-value cells, two per row, filled from the old buy and sale arrays.
        text_turki_buy_old = (TextView) view.findViewById(R.id.text_turki_buy_old);
        text_turki_sale_old = (TextView) view.findViewById(R.id.text_turki_sale_old);
        text_jordan_buy_old = (TextView) view.findViewById(R.id.text_jordan_buy_old);
        text_jordan_sale_old = (TextView) view.findViewById(R.id.text_jordan_sale_old);
        text_riyal_buy_old = (TextView) view.findViewById(R.id.text_riyal_buy_old);
        text_riyal_sale_old = (TextView) view.findViewById(R.id.text_riyal_sale_old);
        text_dirham_buy_old = (TextView) view.findViewById(R.id.text_dirham_buy_old);
        text_dirham_sale_old = (TextView) view.findViewById(R.id.text_dirham_sale_old);
        // Status "0" selects the down arrow and "1" the up arrow; other strings set nothing, and a
        // null entry throws on equals.
        if (MainActivity.arrayStatus[8].equals("0"))
            img_turki_percent.setImageResource(R.drawable.icon_down);
        else if (MainActivity.arrayStatus[8].equals("1"))
            img_turki_percent.setImageResource(R.drawable.icon_up);

        // Index 9 drives the second row.
        if (MainActivity.arrayStatus[9].equals("0"))
            img_jordan_percent.setImageResource(R.drawable.icon_down);
        else if (MainActivity.arrayStatus[9].equals("1"))
            img_jordan_percent.setImageResource(R.drawable.icon_up);

        // Index 10, third row, same mapping.
        if (MainActivity.arrayStatus[10].equals("0"))
            img_riyal_percent.setImageResource(R.drawable.icon_down);
        else if (MainActivity.arrayStatus[10].equals("1"))
            img_riyal_percent.setImageResource(R.drawable.icon_up);

        // Index 11, the last row and highest index this tab reads.
        if (MainActivity.arrayStatus[11].equals("0"))
            img_dirham_percent.setImageResource(R.drawable.icon_down);
        else if (MainActivity.arrayStatus[11].equals("1"))
            img_dirham_percent.setImageResource(R.drawable.icon_up);
        //set data start
        text_turki_sale.setText(getResources().getString(R.string.sale) + "\n" + MainActivity.arrayNewPriceSale[8]);
        // The sale cell just set and this buy cell stack label over value, e.g. label Buy and
        // value 3.75 give "Buy" then "3.75" on the next line.
        text_turki_buy.setText(getResources().getString(R.string.buy) + "\n" + MainActivity.arrayNewPriceBuy[8]);
        // The date cell keeps label and value on one line, joined by a single space.
        text_turki_data.setText(getResources().getString(R.string.data) + " " + MainActivity.arrayDate[8]);
        // The percent is displayed exactly as stored; no sign or percent symbol is added here.
        text_turki_percent.setText(MainActivity.arrayPercent[8]);

        // Old prices go in bare, without the label prefix the new prices carry.
        text_turki_buy_old.setText(MainActivity.arrayOldPriceBuy[8]);
        text_turki_sale_old.setText(MainActivity.arrayOldPriceSale[8]);

        // Second row repeats the pattern at index 9.
        text_jordan_sale.setText(getResources().getString(R.string.sale) + "\n" + MainActivity.arrayNewPriceSale[9]);
        text_jordan_buy.setText(getResources().getString(R.string.buy) + "\n" + MainActivity.arrayNewPriceBuy[9]);
        text_jordan_data.setText(getResources().getString(R.string.data) + " " + MainActivity.arrayDate[9]);
        text_jordan_percent.setText(MainActivity.arrayPercent[9]);

        text_jordan_buy_old.setText(MainActivity.arrayOldPriceBuy[9]);
        text_jordan_sale_old.setText(MainActivity.arrayOldPriceSale[9]);

        // Third row, index 10.
        text_riyal_sale.setText(getResources().getString(R.string.sale) + "\n" + MainActivity.arrayNewPriceSale[10]);
        text_riyal_buy.setText(getResources().getString(R.string.buy) + "\n" + MainActivity.arrayNewPriceBuy[10]);
        text_riyal_data.setText(getResources().getString(R.string.data) + " " + MainActivity.arrayDate[10]);
        text_riyal_percent.setText(MainActivity.arrayPercent[10]);

        text_riyal_buy_old.setText(MainActivity.arrayOldPriceBuy[10]);
        text_riyal_sale_old.setText(MainActivity.arrayOldPriceSale[10]);

        // Fourth row, index 11; every array is indexed alike, so a row's values must sit at the
        // same index in all seven arrays this tab reads.
        text_dirham_sale.setText(getResources().getString(R.string.sale) + "\n" + MainActivity.arrayNewPriceSale[11]);
        text_dirham_buy.setText(getResources().getString(R.string.buy) + "\n" + MainActivity.arrayNewPriceBuy[11]);
        text_dirham_data.setText(getResources().getString(R.string.data) + " " + MainActivity.arrayDate[11]);
        text_dirham_percent.setText(MainActivity.arrayPercent[11]);

        text_dirham_buy_old.setText(MainActivity.arrayOldPriceBuy[11]);
        text_dirham_sale_old.setText(MainActivity.arrayOldPriceSale[11]);
        //set data end
        return view;
    }
}
