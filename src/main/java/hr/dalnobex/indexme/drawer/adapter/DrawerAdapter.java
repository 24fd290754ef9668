/*
 * Feeds the drawer's RecyclerView from one flat list, items, where each entry's view type picks
 * the holder that shows it. The list starts with the top-level categories. Tapping a category's
 * arrow splices that category's subcategories, taken from subcategoriesMap by id, in directly
 * after it, and tapping again takes them out. expandedPosition keeps at most one category open at
 * a time. Expand and collapse changes are sent as payload updates, so only the arrow is rebound,
 * and row taps are resolved to their item by adapter position and passed to the
 * DrawerActionListener.
 */
package hr.dalnobex.indexme.drawer.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;

import listeners.DrawerActionListener;

import logging.Logger;

import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.models.categories.Category;
import hr.dalnobex.indexme.models.categories.CustomCategory;
import hr.dalnobex.indexme.models.categories.DrawerItem;

import java.util.ArrayList;
import java.util.List;

public class DrawerAdapter extends RecyclerView.Adapter {
    /**
     * Degrees the arrow is turned while a category is expanded; a collapsed category uses 0.
     */
    private final int rotationAngle = 180;
    private final LayoutInflater inflater;

    private Context context;

    /**
     * Keyed by category id; each value is the list of drawer items shown under that category while
     * it is expanded.
     */
    private SparseArray subcategoriesMap;

    /**
     * The rows as currently displayed, so adapter positions index straight into this list. It
     * holds the categories plus the subcategories of any open category.
     */
    private ArrayList items = new ArrayList();
    /**
     * Index in items of the one expanded category, or -1 when none is open.
     */
    private int expandedPosition = -1;

    private DrawerActionListener listener;

    /**
     * The categories are copied into a new list, so later inserts and removals do not touch the
     * caller's list. The inflater is built once here for reuse by onCreateViewHolder.
     */
    public DrawerAdapter(Context context, ArrayList categories, SparseArray subcategoriesMap, DrawerActionListener listener) {
        this.context = context;
        items.addAll(categories);
        this.subcategoriesMap = subcategoriesMap;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the item itself, so it must equal one of the case values in
        // onCreateViewHolder for a holder to be created.
        DrawerItem drawerItem = (DrawerItem) items.get(position);
        return drawerItem.getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View view;
        // Each case inflates the matching layout without attaching it to parent, because
        // RecyclerView attaches the view itself, and wraps it in the matching holder.
        switch (viewType) {
            case R.layout.item_category:
                //inflate your layout and pass it to view holder
                view = inflater.inflate(R.layout.item_category, parent, false);
                viewHolder = new CategoryViewHolder(view);
                break;
            case R.layout.item_subcategory_title:
                view = inflater.inflate(R.layout.item_subcategory_title, parent, false);
                viewHolder = new SubcategoryTitleViewHolder(view);
                break;
            case R.layout.item_subcategory:
                view = inflater.inflate(R.layout.item_subcategory, parent, false);
                viewHolder = new SubcategoryViewHolder(view);
                break;
            case R.layout.item_subcategory_contact:
                view = inflater.inflate(R.layout.item_subcategory_contact, parent, false);
                viewHolder = new SubcategoryContactViewHolder(view);
                break;
            case R.layout.item_subcategory_login:
                view = inflater.inflate(R.layout.item_subcategory_login, parent, false);
                viewHolder = new SubcategoryLoginViewHolder(view);
                break;
            case R.layout.item_custom_category:
                view = inflater.inflate(R.layout.item_custom_category, parent, false);
                viewHolder = new CustomCategoryViewHolder(view);
                break;
            // This view type is not one of the named layouts here; its value is passed straight to
            // inflate as the layout resource.
            case 2131558459:
                view = inflater.inflate(viewType, parent, false);
                viewHolder = new TagCustomCategoryViewHolder(view);
                break;
            default:
                // A type that matches no case yields null, so items must only carry the types
                // handled above.
                viewHolder = null;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        if (!payloads.isEmpty()) {
            DrawerItem drawerItem = (DrawerItem) items.get(position);
            // Only category rows react to a payload; a payload for any other type leaves the row
            // unchanged.
            switch (holder.getItemViewType()) {
                case R.layout.item_category:
                    CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
                    Category category = drawerItem.getCategory();
                    if (category.categories() != null) {
                        categoryViewHolder.imgCategory.setImageResource(R.drawable.ic_arrow_rounded_half);
                        // For example, an expanded item gets 180 and its arrow appears flipped,
                        // while a collapsed one gets 0.
                        float rotation = drawerItem.isExpanded() ? rotationAngle : 0;
                        categoryViewHolder.imgCategory.setRotation(rotation);
                    }
                    break;
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DrawerItem drawerItem = (DrawerItem) items.get(position);
        switch (holder.getItemViewType()) {
            case R.layout.item_category:
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
                Category category = drawerItem.getCategory();
                categoryViewHolder.txtCategoryTitle.setText(category.title());
                // Only categories with subcategories get the arrow. onViewRecycled clears the
                // image, so a recycled holder does not carry an arrow over to a category without
                // one.
                if (category.categories() != null) {
                    categoryViewHolder.imgCategory.setImageResource(R.drawable.ic_arrow_rounded_half);
                    float rotation = drawerItem.isExpanded() ? rotationAngle : 0;
                    categoryViewHolder.imgCategory.setRotation(rotation);
                }
                break;
            case R.layout.item_subcategory_title:
                SubcategoryTitleViewHolder subcategoryTitleViewHolder = (SubcategoryTitleViewHolder) holder;
                // Title, contact and login rows show the item's subcategory title string, whereas
                // the subcategory row below shows its category's title.
                String subcategoryTitle = drawerItem.getSubcategoryTitle();
                subcategoryTitleViewHolder.txtSubcategoryTitle.setText(subcategoryTitle);
                break;
            case R.layout.item_subcategory:
                SubcategoryViewHolder subcategoryViewHolder = (SubcategoryViewHolder) holder;
                Category subcategory = drawerItem.getCategory();
                subcategoryViewHolder.txtSubcategoryTitle.setText(subcategory.title());
                break;
            case R.layout.item_subcategory_contact:
                SubcategoryContactViewHolder subcategoryContactViewHolder = (SubcategoryContactViewHolder) holder;
                String subcategoryTitleContact = drawerItem.getSubcategoryTitle();
                subcategoryContactViewHolder.txtSubcategoryContact.setText(subcategoryTitleContact);
                break;
            case R.layout.item_subcategory_login:
                SubcategoryLoginViewHolder subcategoryLoginViewHolder = (SubcategoryLoginViewHolder) holder;
                String subcategoryTitleLogin = drawerItem.getSubcategoryTitle();
                subcategoryLoginViewHolder.txtSubcategoryLogin.setText(subcategoryTitleLogin);
                break;
            case R.layout.item_custom_category:
                CustomCategoryViewHolder customCategoryViewHolder = (CustomCategoryViewHolder) holder;
                CustomCategory customCategory = drawerItem.getCustomCategory();
                customCategoryViewHolder.txtCategoryTitle.setText(customCategory.getTitle());
                // getImage is used as a drawable resource id.
                customCategoryViewHolder.imgCategory.setImageResource(customCategory.getImage());
                break;
            case 2131558459:
                TagCustomCategoryViewHolder viewHolder = (TagCustomCategoryViewHolder) holder;
                CustomCategory custCategory = drawerItem.getCustomCategory();
                viewHolder.txtCategoryTitle.setText(custCategory.getTitle());
                viewHolder.imgCategory.setImageResource(custCategory.getImage());
                break;
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Clearing the arrow image here is what lets a category without subcategories show no
        // arrow when it reuses this holder.
        super.onViewRecycled(holder);
        switch (holder.getItemViewType()) {
            case R.layout.item_category:
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
                categoryViewHolder.imgCategory.setImageDrawable(null);
                break;
        }
    }

    /**
     * Top-level category row: a tap on the row opens the category, and a tap on the arrow expands
     * or collapses its subcategories.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_category_title)
        TextView txtCategoryTitle;

        @BindView(R.id.img_category)
        ImageView imgCategory;

        public CategoryViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.item_category)
        void onCategoryClick() {
            int position = getAdapterPosition();
            // NO_POSITION means the item is no longer in the adapter or a layout is pending, so
            // the tap is ignored rather than reading a wrong index.
            if (position != RecyclerView.NO_POSITION) {
                DrawerItem drawerItem = (DrawerItem) items.get(position);
                Category category = drawerItem.getCategory();
                listener.onCategoryClick(category);
            }
        }

        @OnClick(R.id.img_category)
        void onCategoryExpandClick() {
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                // Only one category stays open: if another one is expanded, it is collapsed first.
                // Collapsing removes its subcategories and shifts every row below them, so the
                // clicked item is found again with indexOf. For example, with category 1 open over
                // three subcategories at 2–4, a tap at 6 collapses 1, removes 3 rows, and the
                // clicked item is then toggled at 3.
                if (expandedPosition > -1 && expandedPosition != position) {
                    DrawerItem recentlyExpandedItem = (DrawerItem) items.get(position);
                    toggleCategory(expandedPosition);
                    position = items.indexOf(recentlyExpandedItem);
                }

                // indexOf returns -1 if the clicked item has left the list, and nothing is toggled
                // then.
                if (position > -1) {
                    toggleCategory(position);
                }
            }
        }

        /**
         * Flips the expanded state only for categories that have subcategories; for any other
         * category the arrow tap does nothing.
         */
        private void toggleCategory(int position) {
            DrawerItem drawerItem = (DrawerItem) items.get(position);
            Category category = drawerItem.getCategory();
            if (category.categories() != null) {
                //If category has subcategories proceed with expanding or collapsing category
                drawerItem.setExpanded(!drawerItem.isExpanded());
                // The new expanded flag is passed as the payload, so the rebind goes through the
                // partial onBindViewHolder and only the arrow turns.
                notifyItemChanged(position, drawerItem.isExpanded());

                FirebaseAnalytics fbAnalytics = FirebaseAnalytics.getInstance(context);

                // The same list instance is inserted on expand and removed on collapse, so what is
                // taken out matches what was put in.
                ArrayList subcategories = (ArrayList) subcategoriesMap.get(category.id());
                if (drawerItem.isExpanded()) {
                    Logger.info("Drawer menu - opening category : %s", drawerItem.getSubcategoryTitle());
                    addSubcategories(position, category, fbAnalytics, subcategories);
                    // The subcategories go in after position, so the parent's own index is
                    // unchanged and can be stored as is.
                    expandedPosition = position;
                } else {
                    Logger.info("Drawer menu - closing category : %s", drawerItem.getSubcategoryTitle());
                    removeSubcategories(position, category, fbAnalytics, subcategories);
                    expandedPosition = -1;
                }
            }
        }

        private void removeSubcategories(int position, Category category, FirebaseAnalytics fbAnalytics, ArrayList subcategories) {
            items.removeAll(subcategories);
            // The range reported starts right after the parent, because addSubcategories placed
            // the block there and expandedPosition keeps only one block in the list at a time.
            notifyItemRangeRemoved(position + 1, subcategories.size());
        }

        private void addSubcategories(int position, Category category, FirebaseAnalytics fbAnalytics, ArrayList subcategories) {
            // For example, a parent at 2 with 4 subcategories places them at 3–6 and reports an
            // insert of 4 rows from 3.
            items.addAll(position + 1, subcategories);
            notifyItemRangeInserted(position + 1, subcategories.size());
        }
    }

    /**
     * Row for a custom entry; a tap is dispatched to the listener according to the entry's type.
     */
    class CustomCategoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_category_title)
        TextView txtCategoryTitle;

        @BindView(R.id.img_category)
        ImageView imgCategory;

        @BindView(R.id.custom_category_divider)
        View customCategoryDivider;

        public CustomCategoryViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            // The divider colour is the same for every row, so it is set once when the holder is
            // created rather than on each bind.
            customCategoryDivider.setBackgroundColor(ContextCompat.getColor(context, R.color.drawer));
        }

        @OnClick(R.id.item_category)
        public void onCustomCategoryClick() {
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                DrawerItem drawerItem = (DrawerItem) items.get(position);
                CustomCategory customCategory = drawerItem.getCustomCategory();
                // Type 4 goes to onLoginClick, type 0 to onCustomCategoryClick, and any other
                // value to onContactClick.
                if (customCategory.getType() == 4)
                    listener.onLoginClick(customCategory);
                else if(customCategory.getType() == 0)
                    listener.onCustomCategoryClick(customCategory);
                else
                    listener.onContactClick(customCategory);
            }
        }
    }

    /**
     * Tag entry row; its tap needs neither the position nor the item.
     */
    class TagCustomCategoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_category_title)
        TextView txtCategoryTitle;

        @BindView(R.id.img_category)
        ImageView imgCategory;

        public TagCustomCategoryViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.item_category)
        public void onCustomCategoryClick() {
            // The listener call carries no data, so the tap works even while the adapter position
            // is unknown.
            listener.onTagClick();
        }
    }

    /**
     * Display-only header row with no click handling.
     */
    class SubcategoryTitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_subcategory_title)
        TextView txtSubcategoryTitle;

        public SubcategoryTitleViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    class SubcategoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_subcategory_title)
        TextView txtSubcategoryTitle;

        public SubcategoryViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.txt_subcategory_title)
        void onSubcategoryClick() {
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                DrawerItem drawerItem = (DrawerItem) items.get(position);
                Category category = drawerItem.getCategory();
                // A subcategory with id -1 is sent to onShowAllClick; any other id opens that
                // category through onCategoryClick.
                if (category.id() == -1) {
                    listener.onShowAllClick();
                } else {
                    listener.onCategoryClick(category);
                }
            }
        }
    }

    /**
     * Contact row inside an expanded category; a tap passes the item's custom category to
     * onContactClick.
     */
    class SubcategoryContactViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_subcategory_contact)
        TextView txtSubcategoryContact;

        public SubcategoryContactViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }


        @OnClick(R.id.txt_subcategory_contact)
        void onSubcategoryContactClick() {
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                DrawerItem drawerItem = (DrawerItem) items.get(position);
                CustomCategory subcategoryContact = drawerItem.getCustomCategory();
                listener.onContactClick(subcategoryContact);
            }
        }
    }

    /**
     * Login row inside an expanded category; a tap passes the item's custom category to
     * onLoginClick.
     */
    class SubcategoryLoginViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_subcategory_login)
        TextView txtSubcategoryLogin;

        public SubcategoryLoginViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        @OnClick(R.id.txt_subcategory_login)
        void onSubcategoryLoginClick() {
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                DrawerItem drawerItem = (DrawerItem) items.get(position);
                CustomCategory subcategoryLogin = drawerItem.getCustomCategory();
                listener.onLoginClick(subcategoryLogin);
            }
        }
    }
}
