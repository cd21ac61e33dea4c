/*
 * Inflates a tab layout, requests a banner ad, then fills five identical blocks of rate views from
 * static arrays on MainActivity, using indices 3 through 7 (one index per block). Each block gets
 * a trend icon chosen from arrayStatus, current sale and buy prices under labels from string
 * resources, a date line, a percent string, and previous buy and sale prices shown without labels.
 * The data is read once, while the view is created. MainActivity's arrays must therefore be
 * filled, with at least eight entries each, before this fragment builds its view. Later changes to
 * the arrays do not reach the screen until the view is created again.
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

public class FragmentTowTab extends Fragment {


    /**
     * Each block has six text views: percent, current sale, current buy, date, previous buy and
     * previous sale. The groups below repeat this pattern, and each reads its own index in every
     * MainActivity array.
     */
    private TextView text_aleppo_percent , text_aleppo_sale, text_aleppo_buy, text_aleppo_data, text_aleppo_buy_old , text_aleppo_sale_old;
    /**
     * Trend icon for the block. It is changed only when the matching status is "0" or "1".
     */
    private ImageView img_aleppo_percent;

    private TextView text_idlib_percent , text_idlib_sale, text_idlib_buy, text_idlib_data, text_idlib_buy_old , text_idlib_sale_old;
    private ImageView img_idlib_percent;

    private TextView text_hama_percent , text_hama_sale, text_hama_buy, text_hama_data, text_hama_buy_old , text_hama_sale_old;
    private ImageView img_hama_percent;

    private TextView text_homs_percent , text_homs_sale, text_homs_buy, text_homs_data, text_homs_buy_old , text_homs_sale_old;
    private ImageView img_homs_percent;

    private TextView text_daraa_percent , text_daraa_sale, text_daraa_buy, text_daraa_data, text_daraa_buy_old , text_daraa_sale_old;
    private ImageView img_daraa_percent;




    /**
     * Only defers to the superclass. No fragment state is kept or restored here.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment machinery adds the returned view itself.
        // Passing container still lets the layout root's params apply.
        View v = inflater.inflate(R.layout.fragment_tow_tab, container, false);






        // The layout must contain adView, otherwise the cast view is null and loadAd fails. A
        // fresh default request is made on every view creation, for example after the tab's view
        // is destroyed and rebuilt.
        AdView mAdView = (AdView) v.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);



        // All lookups must run before the setters below. Each id must exist in fragment_tow_tab,
        // or the field stays null and the later setImageResource or setText call throws.
        img_aleppo_percent = (ImageView) v.findViewById(R.id.img_aleppo_percent);
        text_aleppo_percent = (TextView) v.findViewById(R.id.text_aleppo_percent);

        text_aleppo_sale = (TextView) v.findViewById(R.id.text_aleppo_sale);
        text_aleppo_buy = (TextView) v.findViewById(R.id.text_aleppo_buy);
        text_aleppo_data = (TextView) v.findViewById(R.id.text_aleppo_data);

        text_aleppo_buy_old = (TextView) v.findViewById(R.id.text_aleppo_buy_old);
        text_aleppo_sale_old = (TextView) v.findViewById(R.id.text_aleppo_sale_old);


        img_idlib_percent = (ImageView) v.findViewById(R.id.img_idlib_percent);
        text_idlib_percent = (TextView) v.findViewById(R.id.text_idlib_percent);

        text_idlib_sale = (TextView) v.findViewById(R.id.text_idlib_sale);
        text_idlib_buy = (TextView) v.findViewById(R.id.text_idlib_buy);
        text_idlib_data = (TextView) v.findViewById(R.id.text_idlib_data);

        text_idlib_buy_old = (TextView) v.findViewById(R.id.text_idlib_buy_old);
        text_idlib_sale_old = (TextView) v.findViewById(R.id.text_idlib_sale_old);


        img_hama_percent = (ImageView) v.findViewById(R.id.img_hama_percent);
        text_hama_percent = (TextView) v.findViewById(R.id.text_hama_percent);

        text_hama_sale = (TextView) v.findViewById(R.id.text_hama_sale);
        text_hama_buy = (TextView) v.findViewById(R.id.text_hama_buy);
        text_hama_data = (TextView) v.findViewById(R.id.text_hama_data);

        text_hama_buy_old = (TextView) v.findViewById(R.id.text_hama_buy_old);
        text_hama_sale_old = (TextView) v.findViewById(R.id.text_hama_sale_old);


        img_homs_percent = (ImageView) v.findViewById(R.id.img_homs_percent);
        text_homs_percent = (TextView) v.findViewById(R.id.text_homs_percent);

        text_homs_sale = (TextView) v.findViewById(R.id.text_homs_sale);
        text_homs_buy = (TextView) v.findViewById(R.id.text_homs_buy);
        text_homs_data = (TextView) v.findViewById(R.id.text_homs_data);

        text_homs_buy_old = (TextView) v.findViewById(R.id.text_homs_buy_old);
        text_homs_sale_old = (TextView) v.findViewById(R.id.text_homs_sale_old);



        img_daraa_percent = (ImageView) v.findViewById(R.id.img_daraa_percent);
        text_daraa_percent = (TextView) v.findViewById(R.id.text_daraa_percent);

        text_daraa_sale = (TextView) v.findViewById(R.id.text_daraa_sale);
        text_daraa_buy = (TextView) v.findViewById(R.id.text_daraa_buy);
        text_daraa_data = (TextView) v.findViewById(R.id.text_daraa_data);

        text_daraa_buy_old = (TextView) v.findViewById(R.id.text_daraa_buy_old);
        text_daraa_sale_old = (TextView) v.findViewById(R.id.text_daraa_sale_old);



        // Index 3 is this block's slot in every array used below. "0" selects the down icon and
        // "1" the up icon. Any other value keeps whatever image the layout defines. A null element
        // here throws on equals.
        if (MainActivity.arrayStatus[3].equals("0")) {
            img_aleppo_percent.setImageResource(R.drawable.icon_down);
        } else if (MainActivity.arrayStatus[3].equals("1")) {
            img_aleppo_percent.setImageResource(R.drawable.icon_up);
        }


        // Same rule as above, applied to the second block at index 4.
        if (MainActivity.arrayStatus[4].equals("0")) {
            img_idlib_percent.setImageResource(R.drawable.icon_down);
        } else if (MainActivity.arrayStatus[4].equals("1")) {
            img_idlib_percent.setImageResource(R.drawable.icon_up);
        }



        // Third block, index 5.
        if (MainActivity.arrayStatus[5].equals("0")) {
            img_hama_percent.setImageResource(R.drawable.icon_down);
        } else if (MainActivity.arrayStatus[5].equals("1")) {
            img_hama_percent.setImageResource(R.drawable.icon_up);
        }



        // Fourth block, index 6.
        if (MainActivity.arrayStatus[6].equals("0")) {
            img_homs_percent.setImageResource(R.drawable.icon_down);
        } else if (MainActivity.arrayStatus[6].equals("1")) {
            img_homs_percent.setImageResource(R.drawable.icon_up);
        }



        // Fifth block, index 7.
        if (MainActivity.arrayStatus[7].equals("0")) {
            img_daraa_percent.setImageResource(R.drawable.icon_down);
        } else if (MainActivity.arrayStatus[7].equals("1")) {
            img_daraa_percent.setImageResource(R.drawable.icon_up);
        }


        // The label and price are joined with a newline, so they render on two lines (the label,
        // then the price). Because this is string concatenation, a null price shows as the text
        // null rather than failing.
        text_aleppo_sale.setText(getResources().getString(R.string.sale) + "\n" + MainActivity.arrayNewPriceSale[3]);
        text_aleppo_buy.setText(getResources().getString(R.string.buy) + "\n" + MainActivity.arrayNewPriceBuy[3]);
        // The date line joins the label and value with a space, so it stays on one line.
        text_aleppo_data.setText(getResources().getString(R.string.data) + " " + MainActivity.arrayDate[3]);
        // Percent and previous prices are passed through as stored, with no label or formatting.
        // Their display depends entirely on the strings MainActivity holds.
        text_aleppo_percent.setText(MainActivity.arrayPercent[3]);
        text_aleppo_buy_old.setText(MainActivity.arrayOldPriceBuy[3]);
        text_aleppo_sale_old.setText(MainActivity.arrayOldPriceSale[3]);



        // Second block mirrors the first, reading index 4 of each array.
        text_idlib_sale.setText(getResources().getString(R.string.sale) + "\n" + MainActivity.arrayNewPriceSale[4]);
        text_idlib_buy.setText(getResources().getString(R.string.buy) + "\n" + MainActivity.arrayNewPriceBuy[4]);
        text_idlib_data.setText(getResources().getString(R.string.data) + " " + MainActivity.arrayDate[4]);
        text_idlib_percent.setText(MainActivity.arrayPercent[4]);
        text_idlib_buy_old.setText(MainActivity.arrayOldPriceBuy[4]);
        text_idlib_sale_old.setText(MainActivity.arrayOldPriceSale[4]);



        // Third block reads index 5.
        text_hama_sale.setText(getResources().getString(R.string.sale) + "\n" + MainActivity.arrayNewPriceSale[5]);
        text_hama_buy.setText(getResources().getString(R.string.buy) + "\n" + MainActivity.arrayNewPriceBuy[5]);
        text_hama_data.setText(getResources().getString(R.string.data) + " " + MainActivity.arrayDate[5]);
        text_hama_percent.setText(MainActivity.arrayPercent[5]);
        text_hama_buy_old.setText(MainActivity.arrayOldPriceBuy[5]);
        text_hama_sale_old.setText(MainActivity.arrayOldPriceSale[5]);



        // Fourth block reads index 6.
        text_homs_sale.setText(getResources().getString(R.string.sale) + "\n" + MainActivity.arrayNewPriceSale[6]);
        text_homs_buy.setText(getResources().getString(R.string.buy) + "\n" + MainActivity.arrayNewPriceBuy[6]);
        text_homs_data.setText(getResources().getString(R.string.data) + " " + MainActivity.arrayDate[6]);
        text_homs_percent.setText(MainActivity.arrayPercent[6]);
        text_homs_buy_old.setText(MainActivity.arrayOldPriceBuy[6]);
        text_homs_sale_old.setText(MainActivity.arrayOldPriceSale[6]);



        // Fifth block reads index 7, the highest index used, so each array needs at least eight
        // elements.
        text_daraa_sale.setText(getResources().getString(R.string.sale) + "\n" + MainActivity.arrayNewPriceSale[7]);
        text_daraa_buy.setText(getResources().getString(R.string.buy) + "\n" + MainActivity.arrayNewPriceBuy[7]);
        text_daraa_data.setText(getResources().getString(R.string.data) + " " + MainActivity.arrayDate[7]);
        text_daraa_percent.setText(MainActivity.arrayPercent[7]);
        text_daraa_buy_old.setText(MainActivity.arrayOldPriceBuy[7]);
        text_daraa_sale_old.setText(MainActivity.arrayOldPriceSale[7]);




        // The returned view becomes the fragment's view. The fields above keep references into it
        // until it is replaced.
        return v;
    }


}
