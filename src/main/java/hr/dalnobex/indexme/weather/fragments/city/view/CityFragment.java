/*
 * Screen listing city names for the user to pick from, driven by an injected CityPresenter.
 * onCreate injects the presenter, onCreateView builds the list and its adapter, and onViewCreated
 * hands the presenter the names from the city_names array. showCities and goBack are the CityView
 * callbacks, and row taps reach the presenter as positions through onItemClicked.
 */
package hr.dalnobex.indexme.weather.fragments.city.view;

import base.BaseFragment;
import city.CityModule;
import citypresenter.CityPresenter;
import cityview.CityView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.models.city.City;
import hr.dalnobex.indexme.weather.fragments.city.adapter.CityFragmentRecyclerAdapter;

import java.util.ArrayList;
import java.util.Arrays;

public class CityFragment extends BaseFragment implements CityView, CityFragmentRecyclerAdapter.OnCityClickListener {

    CityPresenter presenter;
    @BindView(R.id.fragment_city_recycler_view) RecyclerView recyclerView;

    CityFragmentRecyclerAdapter adapter;

    public static CityFragment newInstance() {
        Bundle args = new Bundle();
        CityFragment fragment = new CityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must not run before onCreate, since presenter stays null until injection.
     */
    public void refreshCities() {
        presenter.refresh();
    }

    @Override public void showCities(ArrayList<City> cities) {
        adapter.setCities(cities);
    }

    @Override public void onItemClicked(int position) {
        presenter.selectCity(position);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the presenter field through a CityModule bound to this view; this has to happen
        // before any method that uses presenter.
        App.from(getContext()).getAppComponent()
                .cityComponent(new CityModule(this))
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_city, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The adapter is built here, before onViewCreated gives the presenter its names, so a
        // showCities call made right away already finds it in place.
        adapter = new CityFragmentRecyclerAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        return rootView;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The array is copied into a new ArrayList because Arrays.asList returns a fixed-size
        // list.
        presenter.setCityNames(
                new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.city_names))));
    }

    @Override
    public void goBack() {
        // Leaves the screen through the host activity's own back handling.
        getActivity().onBackPressed();
    }
}
