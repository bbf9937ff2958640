/*
 * Builds the native game screen around GameMainViewModel, whose LiveData values onCreate observes.
 * The game model either arrives as JSON in the intent or is loaded from the server. Once it is
 * set, one tab is drawn per play and the first play is selected. Selecting a play picks a
 * selection view model and a list adapter that fit the shape of the play's data. Every pick,
 * random pick or reset ends in onSelectionChanged, which redraws the list and publishes the bet
 * count. The bet button turns the picks and the stake into one order for the bet slip dialog,
 * whose callbacks clear the picks.
 */
package com.example.obs.player.ui.game;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.R;
import com.example.obs.player.data.dto.GameModel;
import com.example.obs.player.data.dto.PlayerGameOrderDto;
import com.example.obs.player.ui.game.fragment.GameDefaultVieModel;
import com.example.obs.player.ui.game.fragment.ZXGameViewModel;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.adapter.game.DefaultProductItemAdapter;
import com.example.obs.player.view.adapter.game.GameZxProductAdapter;
import com.example.obs.player.view.adapter.game.ProductsModel;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The game screen of a native game (extras GoodsId, showType): the current period, the last draw,
 * the plays of the game as tabs, the products of a play to pick, the stake per bet, random pick and
 * the bet button that opens the bet slip (GameOrderDialogFragment).
 */
public class GameMainActivity extends PlayerActivity {

    /**
     * Activity-scoped, so it keeps the goods id, model and stake across configuration changes.
     */
    private GameMainViewModel mViewModel;
    /**
     * The selection model of the play currently shown. It stays null until a play has been
     * selected, which is why the random and reset buttons check it.
     */
    private GameDefaultVieModel mPlayViewModel;
    private RecyclerView mProducts;
    private LinearLayout mPlays;
    private TextView mQuantity;
    private EditText mChip;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_main);
        mViewModel = ViewModelProviders.of(this).get(GameMainViewModel.class);
        mViewModel.setGoodsId(getIntent().getStringExtra("GoodsId"));
        mViewModel.setShowType(getIntent().getIntExtra("showType", 0));
        mPlays = findViewById(R.id.game_plays);
        mQuantity = findViewById(R.id.game_quantity);
        mChip = findViewById(R.id.game_chip);
        findViewById(R.id.game_back).setOnClickListener(v -> finish());
        mProducts = findViewById(R.id.game_products);
        mProducts.setLayoutManager(new LinearLayoutManager(this));

        // Observers are registered before the model is set or loaded, so a model taken from the
        // intent below still reaches showGameModel once the activity is started.
        mViewModel.getGameModel().observe(this, this::showGameModel);
        mViewModel.getOrderQuantity().observe(this, quantity -> mQuantity.setText(
                getString(R.string.format_game_bets, quantity)));
        // The stake is shown as a whole number, because intValue drops any fraction of the stored
        // value.
        mViewModel.getPoker().observe(this, poker -> mChip.setText(String.valueOf(poker.intValue())));
        // Only a successful response with a body updates the period line; loading and error states
        // leave the previous text.
        mViewModel.getLastLotteryHis().observe(this, response -> {
            if (response.getStatus() == Status.SUCCESS && response.getBody() != null) {
                ((TextView) findViewById(R.id.game_period)).setText(getString(
                        R.string.format_game_period, response.getBody().getPeriod(), response.getBody().getEndTime()));
            }
        });
        // The first history row is treated as the latest draw; an empty or missing list leaves the
        // line unchanged.
        mViewModel.getLotteryHis().observe(this, response -> {
            if (response.getStatus() == Status.SUCCESS && response.getBody() != null
                    && response.getBody().getRows() != null && !response.getBody().getRows().isEmpty()) {
                ((TextView) findViewById(R.id.game_last_draw)).setText(getString(
                        R.string.format_game_last_draw, response.getBody().getRows().get(0).getPeriod(),
                        response.getBody().getRows().get(0).getWinNumber()));
            }
        });

        // A model passed in as JSON skips the network load. Otherwise the model is fetched and set
        // only on success, and on failure the server message is shown as a toast.
        String model = getIntent().getStringExtra("gameModel");
        if (model != null) {
            mViewModel.setGameModel(new Gson().fromJson(model, GameModel.class));
        } else {
            mViewModel.loadGameModel().observe(this, response -> {
                // Loading emissions are ignored, so the toast or the model update happens only
                // once the request has finished.
                if (response.getStatus() == Status.LOADING) return;
                if (!response.isSuccess() || response.getBody() == null) {
                    showToast(response.getMessage());
                    return;
                }
                mViewModel.setGameModel(response.getBody());
            });
        }
        // Period and draw history load no matter where the model came from.
        mViewModel.loadLotteryInfo();
        mViewModel.loadLotteryHis();

        // Random and reset change the current play's product objects in place, then refresh the
        // list and the count.
        findViewById(R.id.game_random).setOnClickListener(v -> {
            if (mPlayViewModel == null) return;
            mPlayViewModel.randomSelect();
            onSelectionChanged();
        });
        findViewById(R.id.game_reset).setOnClickListener(v -> {
            if (mPlayViewModel == null) return;
            mPlayViewModel.reSet();
            onSelectionChanged();
        });
        findViewById(R.id.game_bet).setOnClickListener(v -> showOrderDialog());
    }

    private void showGameModel(GameModel model) {
        ((TextView) findViewById(R.id.game_title)).setText(model.getGoodName());
        // Tabs are rebuilt from scratch each time the model changes, so no tab from a previous
        // model remains.
        mPlays.removeAllViews();
        for (int i = 0; i < model.getGroupList().size(); i++) {
            // Copied to a final local so that each tab's listener keeps its own index.
            final int index = i;
            TextView tab = new TextView(this);
            tab.setText(model.getGroupList().get(i).getGroupName());
            tab.setPadding(24, 12, 24, 12);
            tab.setOnClickListener(v -> selectPlay(index));
            mPlays.addView(tab);
        }
        // An empty play list selects nothing, leaving the product list and mPlayViewModel as they
        // were.
        if (!model.getGroupList().isEmpty()) selectPlay(0);
    }

    /** A play whose first product holds sub-groups is a "ZX" play, counted and picked by ZXGameViewModel. */
    private void selectPlay(int index) {
        // Reads the current model value; selectPlay is reached only from tabs or showGameModel,
        // which both come after a model has been shown.
        GameModel.GroupListBean play = mViewModel.getGameModel().getValue().getGroupList().get(index);
        // Decides the play type from the first product of the first group only. If that product
        // carries its own product groups, the play is ZX. The play needs at least one group
        // holding one product, or get(0) throws.
        boolean zx = play.getProductGroups().get(0).getProducts().get(0).getProductGroups() != null;
        Class<? extends GameDefaultVieModel> playClass = zx ? ZXGameViewModel.class : GameDefaultVieModel.class;
        // ViewModelProviders keeps one instance per class in this activity, so returning to a play
        // of the same type reuses that instance with the new play set on it.
        mPlayViewModel = ViewModelProviders.of(this).get(playClass);
        mPlayViewModel.setGroupListBean(play);
        // The selected tab turns red and every other tab dark gray, matched by child position.
        for (int i = 0; i < mPlays.getChildCount(); i++) {
            ((TextView) mPlays.getChildAt(i)).setTextColor(i == index ? Color.RED : Color.DKGRAY);
        }
        if (zx) {
            // Each big group: its title (with odds) and then its positions, each a number grid.
            GameZxProductAdapter adapter = new GameZxProductAdapter(this);
            // Flattened rows: for each big group, its first product (the title row) followed by
            // its position groups. For example, two big groups with three positions each give
            // 1+3+1+3 = 8 rows.
            List<Object> rows = new ArrayList<>();
            for (GameModel.GroupListBean.ProductGroupsBean group : play.getProductGroups()) {
                rows.add(group.getProducts().get(0));
                rows.addAll(group.getProducts().get(0).getProductGroups());
            }
            adapter.setDataList(rows);
            adapter.setBaseItemOnClickListener((product, position) -> onSelectionChanged());
            mProducts.setAdapter(adapter);
        } else {
            mProducts.setAdapter(new GroupAdapter(play.getProductGroups()));
        }
        // Refreshes the count at once so the total matches the new play, whose product objects may
        // still hold earlier picks.
        onSelectionChanged();
    }

    private void onSelectionChanged() {
        // Redraws the whole list because pick state lives in the product objects, not in the
        // adapters.
        mProducts.getAdapter().notifyDataSetChanged();
        // The play's selection model computes the count (one bet per pick for plain plays);
        // GameMainViewModel publishes it to the quantity text.
        mViewModel.setOrderQuantity(mPlayViewModel.getOrderQuantity());
    }

    /** The product groups of a plain play: the group name over a grid of its products (DefaultProductItemAdapter). */
    private class GroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<GameModel.GroupListBean.ProductGroupsBean> groups;

        GroupAdapter(List<GameModel.GroupListBean.ProductGroupsBean> groups) {
            this.groups = groups;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row is built in code: a vertical layout holding the group title above a
            // four-column grid of the group's products.
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView name = new TextView(parent.getContext());
            name.setPadding(16, 16, 16, 8);
            RecyclerView grid = new RecyclerView(parent.getContext());
            grid.setLayoutManager(new GridLayoutManager(parent.getContext(), 4));
            DefaultProductItemAdapter adapter = new DefaultProductItemAdapter(parent.getContext());
            // A tap on any product refreshes the whole outer list and the bet count.
            adapter.setBaseItemOnClickListener((product, position) -> onSelectionChanged());
            grid.setAdapter(adapter);
            row.addView(name);
            row.addView(grid);
            // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract, and no
            // extra fields are required.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Children are read by position, as added in onCreateViewHolder: 0 is the title and 1
            // is the grid.
            LinearLayout row = (LinearLayout) holder.itemView;
            ((TextView) row.getChildAt(0)).setText(groups.get(position).getGroupName());
            DefaultProductItemAdapter adapter = (DefaultProductItemAdapter) ((RecyclerView) row.getChildAt(1)).getAdapter();
            // A recycled row gets the new group's products, and its inner grid is redrawn in full.
            adapter.setDataList(groups.get(position).getProducts());
            adapter.notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return groups.size();
        }
    }

    /**
     * The picked products as one order: one slip row per product (one bet each), or for a ZX play one
     * row holding all picks with the play's bet count. payMoney is stake x bets in cents.
     */
    private void showOrderDialog() {
        // No selected play counts as zero bets and stops at the "select at least one" toast.
        int quantity = mPlayViewModel == null ? 0 : mPlayViewModel.getOrderQuantity();
        if (quantity < 1) {
            showToast(ResourceUtils.getInstance().getString(R.string.select_least_one));
            return;
        }
        // The stake must be plain digits. Anything else, or a value too large for int, becomes 0
        // and stops at the stake toast.
        String chipText = mChip.getText().toString().trim();
        int chip;
        try {
            // isDigitsOnly is true for an empty string, hence the separate isEmpty check. For
            // example, "5" gives 5, while "5.0" or "-5" gives 0.
            chip = TextUtils.isDigitsOnly(chipText) && !chipText.isEmpty() ? Integer.parseInt(chipText) : 0;
        } catch (NumberFormatException e) {
            // Only digit strings reach parseInt, so this catches overflow, e.g. "99999999999".
            chip = 0;
        }
        if (chip < 1) {
            showToast(ResourceUtils.getInstance().getString(R.string.enter_game_stake));
            return;
        }
        // The accepted stake is stored back, and the poker observer rewrites the stake field with
        // it.
        mViewModel.setPoker(chip);
        GameModel.GroupListBean play = mPlayViewModel.getGroupListBean().getValue();
        JsonArray productList = new JsonArray();
        // A ZX play becomes a single product row. The names of every picked number across all
        // positions are joined by commas, with the play's total bet count. For example, picks 1
        // and 3 in one position and 7 in another give "1,3,7".
        if (mPlayViewModel instanceof ZXGameViewModel) {
            StringBuilder names = new StringBuilder();
            for (GameModel.GroupListBean.ProductGroupsBean group : play.getProductGroups()) {
                for (GameModel.GroupListBean.ProductGroupsBean position : group.getProducts().get(0).getProductGroups()) {
                    for (ProductsModel product : position.getProducts()) {
                        if (product.isSelect()) {
                            if (names.length() > 0) names.append(",");
                            names.append(product.getProductName());
                        }
                    }
                }
            }
            // Here payMoney is built from chip x quantity. For example, stake 2 with 6 bets gives
            // 12 before FormatUtils.multiple100.
            productList.add(product(names.toString(), play.getGroupName(), "", quantity, chip));
        } else {
            for (GameModel.GroupListBean.ProductGroupsBean group : play.getProductGroups()) {
                for (ProductsModel product : group.getProducts()) {
                    if (product.isSelect()) {
                        // Plain plays give one row per picked product, each with one bet, named by
                        // the play (fatherName) and the product's group.
                        productList.add(product(product.getProductName(), play.getGroupName(), group.getGroupName(), 1, chip));
                    }
                }
            }
        }
        // The order JSON is built by hand under the property names PlayerGameOrderDto reads, then
        // turned into that DTO by Gson. A renamed property here would leave the matching DTO field
        // at its default without any error.
        JsonObject orderArr = new JsonObject();
        orderArr.addProperty("goodName", mViewModel.getGameModel().getValue().getGoodName());
        orderArr.add("productList", productList);
        JsonObject order = new JsonObject();
        order.add("orderArr", orderArr);
        ArrayList<PlayerGameOrderDto> orders = new ArrayList<>();
        orders.add(new Gson().fromJson(order, PlayerGameOrderDto.class));

        GameOrderDialogFragment dialog = GameOrderDialogFragment.getInstance(orders, 1, null, null, mViewModel.getGoodsId());
        // Clearing the slip and placing an order both reset the picks and refresh the list and the
        // count.
        dialog.setOnGameOrderListener(new GameOrderDialogFragment.OnGameOrderListener() {
            @Override
            public void onClearAllOrder() {
                mPlayViewModel.reSet();
                onSelectionChanged();
            }

            @Override
            public void onAddOrderSuccess() {
                mPlayViewModel.reSet();
                onSelectionChanged();
            }
        });
        dialog.show(getSupportFragmentManager(), "order");
    }

    /**
     * Builds one product row of the order JSON. mMultiple always starts at 1, and payMoney is
     * FormatUtils.multiple100 of stake x bets.
     */
    private static JsonObject product(String name, String fatherName, String groupName, int betNum, int chip) {
        JsonObject product = new JsonObject();
        product.addProperty("productName", name);
        product.addProperty("fatherName", fatherName);
        product.addProperty("groupName", groupName);
        product.addProperty("betNum", betNum);
        product.addProperty("mMultiple", 1);
        product.addProperty("payMoney", FormatUtils.multiple100(chip * betNum));
        return product;
    }
}
