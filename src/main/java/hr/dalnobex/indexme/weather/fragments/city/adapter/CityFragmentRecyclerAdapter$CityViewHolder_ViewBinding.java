/*
 * Wires a city row's views into a CityViewHolder: the constructor fills tvCity and ivCheck from
 * the row view and routes clicks on the row root to onCityClick, while unbind reverses both.
 * ButterKnife.bind in the holder's constructor finds this class by its name, so the name must
 * match the holder's.
 */
package hr.dalnobex.indexme.weather.fragments.city.adapter;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import hr.dalnobex.indexme.R;

public class CityFragmentRecyclerAdapter$CityViewHolder_ViewBinding implements Unbinder {
  private CityFragmentRecyclerAdapter.CityViewHolder target;

  private View cityClickView;

  public CityFragmentRecyclerAdapter$CityViewHolder_ViewBinding(CityFragmentRecyclerAdapter.CityViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    // The click goes through DebouncingOnClickListener, which ignores rapid repeat clicks until
    // the main loop has moved on, so a double tap reports the row once.
    view = Utils.findRequiredView(source, R.id.fragment_city_root, "method 'onCityClick'");
    cityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCityClick();
      }
    });
  }

  @Override
  public void unbind() {
    CityFragmentRecyclerAdapter.CityViewHolder target = this.target;
    // A second unbind throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCity = null;
    target.ivCheck = null;

    cityClickView.setOnClickListener(null);
    cityClickView = null;
  }
}
