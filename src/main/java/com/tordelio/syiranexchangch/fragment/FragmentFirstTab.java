/*
 * Builds the first tab's view: it inflates a layout, starts a banner ad load and fills three rows
 * from static arrays on MainActivity at indices 0, 1 and 2. Each row gets an up or down arrow from
 * arrayStatus, new sale and buy prices under localized labels, a dated line, a percent text and
 * the old buy and sale prices. Values are read once per onCreateView with no null checks, so
 * entries 0 to 2 must already be set before the view is built.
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

public class FragmentFirstTab extends Fragment {
    /**
     * Arrow icons for the three rows; each is set only when its status string is "0" or "1".
     */
    private ImageView img_dollar_percent, img_euro_percent, img_bank_percent;
    /**
     * Text cells per row: labeled new sale and buy prices, the date line, the percent, and the old
     * buy and sale prices shown without labels.
     */
    private TextView
            text_dollar_sale, text_buy_dollar, text_dollar_data, text_dollar_percent,
            text_euro_sale, text_buy_euro, text_euro_data, text_euro_percent,
            text_bank_sale, text_buy_bank, text_bank_data, text_bank_percent,

            text_buy_dollar_old, text_dollar_sale_old,
            text_buy_euro_old, text_euro_sale_old,
            text_buy_bank_old, text_bank_sale_old;

    /**
     * Adds nothing beyond the superclass; all setup happens in onCreateView.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Passing the container with attachToRoot false gives the root its layout params while
        // leaving attachment to the fragment manager.
        View view = inflater.inflate(R.layout.fragment_first_tab, container, false);
        //ads
        AdView mAdView = (AdView) view.findViewById(R.id.adView);
        // A default request with no extra targeting; loadAd only starts the fetch, so the banner
        // fills in after this method returns.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //end ads

        //find View...
        img_dollar_percent = (ImageView) view.findViewById(R.id.img_dollar_percent);
        // Each cast assumes the layout declares that id with a matching widget type; an absent id
        // yields null and the later setText call on that field throws.
        text_dollar_percent = (TextView) view.findViewById(R.id.text_dollar_percent);
        text_dollar_sale = (TextView) view.findViewById(R.id.text_dollar_sale);
        text_buy_dollar = (TextView) view.findViewById(R.id.text_buy_dollar);
        text_dollar_data = (TextView) view.findViewById(R.id.text_dollar_data);
        img_euro_percent = (ImageView) view.findViewById(R.id.img_euro_percent);
        text_euro_percent = (TextView) view.findViewById(R.id.text_euro_percent);
        text_euro_sale = (TextView) view.findViewById(R.id.text_euro_sale);
        text_buy_euro = (TextView) view.findViewById(R.id.text_buy_euro);
        text_euro_data = (TextView) view.findViewById(R.id.text_euro_data);
        img_bank_percent = (ImageView) view.findViewById(R.id.img_bank_percent);
        text_bank_percent = (TextView) view.findViewById(R.id.text_bank_percent);
        text_bank_sale = (TextView) view.findViewById(R.id.text_bank_sale);
        text_buy_bank = (TextView) view.findViewById(R.id.text_buy_bank);
        text_bank_data = (TextView) view.findViewById(R.id.text_bank_data);
        text_buy_dollar_old = (TextView) view.findViewById(R.id.text_buy_dollar_old);
        text_dollar_sale_old = (TextView) view.findViewById(R.id.text_dollar_sale_old);
        text_buy_euro_old = (TextView) view.findViewById(R.id.text_buy_euro_old);
        text_euro_sale_old = (TextView) view.findViewById(R.id.text_euro_sale_old);
        text_buy_bank_old = (TextView) view.findViewById(R.id.text_buy_bank_old);
        text_bank_sale_old = (TextView) view.findViewById(R.id.text_bank_sale_old);

        //end find view

        if (MainActivity.arrayStatus[0].equals("0"))
            img_dollar_percent.setImageResource(R.drawable.icon_down);
        else if (MainActivity.arrayStatus[0].equals("1"))
            img_dollar_percent.setImageResource(R.drawable.icon_up);

        // Status "0" picks the down icon and "1" the up icon; any other value leaves the layout's
        // default image, and a null entry throws on equals. Index 1 is the second row, as index 0
        // was the first.
        if (MainActivity.arrayStatus[1].equals("0"))
            img_euro_percent.setImageResource(R.drawable.icon_down);
        else if (MainActivity.arrayStatus[1].equals("1"))
            img_euro_percent.setImageResource(R.drawable.icon_up);

        if (MainActivity.arrayStatus[2].equals("0"))
            img_bank_percent.setImageResource(R.drawable.icon_down);
        else if (MainActivity.arrayStatus[2].equals("1"))
            img_bank_percent.setImageResource(R.drawable.icon_up);
        //start set data...
        text_dollar_sale.setText(getResources().getString(R.string.sale) + "\n" + MainActivity.arrayNewPriceSale[0]);
        // Price cells put the localized label and the value on two lines, e.g. a label Buy and
        // value 515 give "Buy", a newline, then "515"; the date cell joins label and value with
        // one space instead.
        text_buy_dollar.setText(getResources().getString(R.string.buy) + "\n" + MainActivity.arrayNewPriceBuy[0]);
        text_dollar_data.setText(getResources().getString(R.string.data) + " " + MainActivity.arrayDate[0]);
        // The percent string is shown unchanged; the arrow above comes from arrayStatus, not from
        // this text.
        text_dollar_percent.setText(MainActivity.arrayPercent[0]);

        // Old prices go in as bare values, without the label prefix used for the new ones.
        text_buy_dollar_old.setText(MainActivity.arrayOldPriceBuy[0]);
        text_dollar_sale_old.setText(MainActivity.arrayOldPriceSale[0]);

        text_euro_sale.setText(getResources().getString(R.string.sale) + "\n" + MainActivity.arrayNewPriceSale[1]);
        text_buy_euro.setText(getResources().getString(R.string.buy) + "\n" + MainActivity.arrayNewPriceBuy[1]);
        text_euro_data.setText(getResources().getString(R.string.data) + " " + MainActivity.arrayDate[1]);
        text_euro_percent.setText(MainActivity.arrayPercent[1]);

        text_buy_euro_old.setText(MainActivity.arrayOldPriceBuy[1]);
        text_euro_sale_old.setText(MainActivity.arrayOldPriceSale[1]);

        // The third row reads index 2 of every array, the highest index this tab touches.
        text_bank_sale.setText(getResources().getString(R.string.sale) + "\n" + MainActivity.arrayNewPriceSale[2]);
        text_buy_bank.setText(getResources().getString(R.string.buy) + "\n" + MainActivity.arrayNewPriceBuy[2]);
        text_bank_data.setText(getResources().getString(R.string.data) + " " + MainActivity.arrayDate[2]);
        text_bank_percent.setText(MainActivity.arrayPercent[2]);

        text_buy_bank_old.setText(MainActivity.arrayOldPriceBuy[2]);
        text_bank_sale_old.setText(MainActivity.arrayOldPriceSale[2]);
        //end set data
        return view;
    }
}
