/*
 * Requests the rates file on an IO thread. On success it copies the reply into the static arrays
 * and only then sets a four-tab pager adapter on the UI thread, so no tab is built before the
 * arrays exist. On failure the error is only logged, which leaves the pager without an adapter and
 * the activity open.
 */
package com.tordelio.syiranexchangch.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;

import com.tordelio.syiranexchangch.R;
import com.tordelio.syiranexchangch.fragment.FragmentFirstTab;
import com.tordelio.syiranexchangch.fragment.FragmentFourTab;
import com.tordelio.syiranexchangch.fragment.FragmentThreeTab;
import com.tordelio.syiranexchangch.fragment.FragmentTowTab;
import com.tordelio.syiranexchangch.server.ApiInterface;
import com.tordelio.syiranexchangch.uitl.Constants;

import java.util.List;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Fetches the rates, then shows them in four tabs. Row i of the reply fills index i of each array,
 * which the tabs read when their views are created.
 */
public class MainActivity extends FragmentActivity {
    /**
     * These are null until the first reply. fillArrays then replaces all seven at once with arrays
     * as long as the reply, so one index names the same row in each.
     */
    public static String[] arrayStatus, arrayNewPriceSale, arrayNewPriceBuy, arrayOldPriceSale,
            arrayOldPriceBuy, arrayPercent, arrayDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);

        // Gson turns the JSON body into objects, and the RxJava2 factory lets getPrice return a
        // stream that the subscribe below drives.
        ApiInterface apiInterface = new Retrofit.Builder()
                .baseUrl(Constants.PATH_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiInterface.class);
        // An exception thrown while reading the reply reaches the error consumer too.
        apiInterface.getPrice(Constants.PATH_URL + Constants.URL_FILE_NAME)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    fillArrays((List<?>) response);
                    // The subscriber runs on the IO thread, and views may only be touched on the
                    // main thread, so the adapter is posted there after the arrays are filled.
                    runOnUiThread(() -> viewPager.setAdapter(new TabsAdapter()));
                }, throwable -> Log.e(Constants.TAG_RETROFIT, throwable.toString(), throwable));
    }

    /**
     * The reply is a JSON array of rows, each an object of string fields.
     */
    private static void fillArrays(List<?> rows) {
        // A reply of 16 rows gives arrays of length 16, and row 5's percent lands in
        // arrayPercent[5]; an empty reply gives empty arrays. A missing field leaves null at its
        // index, and a field that is not a string makes its cast throw.
        int size = rows.size();
        arrayStatus = new String[size];
        arrayNewPriceSale = new String[size];
        arrayNewPriceBuy = new String[size];
        arrayOldPriceSale = new String[size];
        arrayOldPriceBuy = new String[size];
        arrayPercent = new String[size];
        arrayDate = new String[size];
        for (int i = 0; i < size; i++) {
            Map<?, ?> row = (Map<?, ?>) rows.get(i);
            arrayStatus[i] = (String) row.get("status");
            arrayNewPriceSale[i] = (String) row.get("new_price_sale");
            arrayNewPriceBuy[i] = (String) row.get("new_price_buy");
            arrayOldPriceSale[i] = (String) row.get("old_price_sale");
            arrayOldPriceBuy[i] = (String) row.get("old_price_buy");
            arrayPercent[i] = (String) row.get("percent");
            arrayDate[i] = (String) row.get("date");
        }
    }

    /**
     * FragmentPagerAdapter keeps the fragments it has made in the fragment manager and calls
     * getItem only for a position that has none yet.
     */
    private class TabsAdapter extends FragmentPagerAdapter {
        private final int[] titles = {R.string.tab_first, R.string.tab_tow, R.string.tab_three,
                R.string.tab_four};

        TabsAdapter() {
            super(getSupportFragmentManager());
        }

        @Override
        public Fragment getItem(int position) {
            // getCount limits positions to 0 to 3, so default serves position 3.
            switch (position) {
                case 0:
                    return new FragmentFirstTab();
                case 1:
                    return new FragmentTowTab();
                case 2:
                    return new FragmentThreeTab();
                default:
                    return new FragmentFourTab();
            }
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(titles[position]);
        }
    }
}
