/*
 * Shows a list of City rows in a RecyclerView, each with the city name and a check mark when that
 * city is selected. setCities replaces the contents and redraws. Each row's holder reports its
 * position to the OnCityClickListener passed in at construction, and that listener, not the
 * adapter, decides what a tap means.
 */
package hr.dalnobex.indexme.weather.fragments.city.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.models.city.City;

import java.util.ArrayList;

public class CityFragmentRecyclerAdapter extends RecyclerView.Adapter {

    private ArrayList<City> cities = new ArrayList<>();
    private OnCityClickListener listener;

    public CityFragmentRecyclerAdapter(OnCityClickListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the elements instead of keeping the caller's list, so later edits to that list don't
     * show until setCities runs again; a null argument throws from addAll.
     */
    public void setCities(ArrayList<City> cities) {
        this.cities.clear();
        this.cities.addAll(cities);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates CityViewHolder.
        CityViewHolder view = (CityViewHolder) holder;
        view.tvCity.setText(cities.get(position).getCityName());
        // Both branches are needed because holders are recycled: without the GONE case, a row
        // reused from a selected city would keep its check mark.
        if (this.cities.get(position).isSelected()) {
            view.ivCheck.setVisibility(View.VISIBLE);
        } else {
            view.ivCheck.setVisibility(View.GONE);
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new CityViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.city_item, parent, false));
    }

    public class CityViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_city) TextView tvCity;
        @BindView(R.id.iv_check) ImageView ivCheck;

        public CityViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.fragment_city_root)
        void onCityClick() {
            listener.onItemClicked(getAdapterPosition());
        }
    }

    public interface OnCityClickListener {
        void onItemClicked(int position);
    }
}
