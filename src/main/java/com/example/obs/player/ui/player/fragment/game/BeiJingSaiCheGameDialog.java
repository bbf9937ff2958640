/*
 * onCreateView starts three loads: groups with their products, the last draw with the game name,
 * and the balance. LiveData observers on the view model redraw the sheet as each load arrives. A
 * tab sets the view model's game index, and its observer calls showProducts, which refills the
 * shared products list and recolours the tabs. placeBet reads the chip and the selected products,
 * builds one order as JSON, maps it to PlayerGameOrderDto, shows GameOrderDialogFragment and posts
 * an OrderEvent. setSelectPokerChip relies on the view model created in onCreate.
 */
package com.example.obs.player.ui.player.fragment.game;

import com.example.obs.player.bean.event.OrderEvent;
import org.greenrobot.eventbus.EventBus;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.dialog.BottomDialogFragment;
import com.example.obs.player.R;
import com.example.obs.player.data.db.entity.PlayerPokerChipEntity;
import com.example.obs.player.data.dto.PlayerGameBeiJingSaiCheDto;
import com.example.obs.player.data.dto.PlayerGameOrderDto;
import com.example.obs.player.ui.game.GameOrderDialogFragment;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The room's betting sheet for one game: plays (groups) as tabs, the play's products to pick, the chip, the
 * balance and the last draw. "Bet" turns the picks into a bet slip (one row per product, chip x 100 cents) for
 * GameOrderDialogFragment, which places it as a live-room order (betType 2).
 */
public class BeiJingSaiCheGameDialog extends BottomDialogFragment {
    /** betType of an order placed from the live room. */
    public static final int LIVE_ORDER = 2;

    /**
     * Created in onCreate and scoped to this fragment; it holds the ids, the loaded data, the
     * selected group index and the chip.
     */
    private BeiJingSaiCheGameViewModel viewModel;
    /**
     * Optional: without it, the close button dismisses this sheet directly and the chip button
     * does nothing.
     */
    private OnPlyaerGameListener onPlyaerGameListener;
    /**
     * Products of the selected group, shared by productAdapter and placeBet; showProducts replaces
     * the contents of this same list.
     */
    private final List<PlayerGameBeiJingSaiCheDto.GroupListBean.ProductsBean> products = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> productAdapter;
    private LinearLayout groups;
    private TextView chipView;
    private TextView balanceView;
    /**
     * Game name from the last-draw load, copied into the order and the OrderEvent; it stays empty
     * until that load succeeds.
     */
    private String gameName = "";

    public interface OnPlyaerGameListener {
        void onShowPokerChipClick();

        void dialogDissmiss();
    }

    /**
     * The ids are stored as fragment arguments, so onCreate can pass them to the view model,
     * including after the fragment is recreated.
     */
    public static BeiJingSaiCheGameDialog getBeiJingSaiCheGameDialog(String gameId, String roomId, String videoId) {
        BeiJingSaiCheGameDialog dialog = new BeiJingSaiCheGameDialog();
        Bundle args = new Bundle();
        args.putString("gameId", gameId);
        args.putString("roomId", roomId);
        args.putString("videoId", videoId);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnPlyaerGameListener(OnPlyaerGameListener listener) {
        this.onPlyaerGameListener = listener;
    }

    /**
     * Hands the picked chip to the view model, whose observer updates the chip label.
     */
    public void setSelectPokerChip(PlayerPokerChipEntity chip) {
        viewModel.setPokerChip(chip);
    }

    /** Reloads the balance (after a payment, a gift or a balance push). */
    public void refreshAmount() {
        // The null check lets the room call this before the sheet has been created; the balance
        // observer then shows the reloaded amount.
        if (viewModel != null) {
            viewModel.loadUserSampleInfo();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProviders scoped to this fragment returns the same view model across
        // configuration changes.
        viewModel = ViewModelProviders.of(this).get(BeiJingSaiCheGameViewModel.class);
        viewModel.setGoodsId(getArguments().getString("gameId"));
        viewModel.setRoomId(getArguments().getString("roomId"));
        viewModel.setVideoId(getArguments().getString("videoId"));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_player_game, container, false);
        TextView title = view.findViewById(R.id.game_title);
        TextView period = view.findViewById(R.id.game_period);
        TextView lastDraw = view.findViewById(R.id.game_last_draw);
        groups = view.findViewById(R.id.game_groups);
        chipView = view.findViewById(R.id.game_chip);
        balanceView = view.findViewById(R.id.game_balance);
        RecyclerView list = view.findViewById(R.id.game_products);
        // Products are laid out four per row.
        list.setLayoutManager(new GridLayoutManager(getContext(), 4));
        productAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_product, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Each row binds from the shared products list, so its background reflects that
                // bean's selected flag.
                PlayerGameBeiJingSaiCheDto.GroupListBean.ProductsBean product = products.get(position);
                ((TextView) holder.itemView.findViewById(R.id.product_name)).setText(product.getProductName());
                ((TextView) holder.itemView.findViewById(R.id.product_odds)).setText(product.getOdds());
                holder.itemView.setBackgroundColor(product.isSelected() ? Color.parseColor("#FFE0E6") : Color.TRANSPARENT);
                holder.itemView.setOnClickListener(v -> {
                    // A tap flips the bean's own selected flag, redraws only that row through its
                    // current adapter position, and asks the view model to recount the selected
                    // products.
                    product.setSelected(!product.isSelected());
                    notifyItemChanged(holder.getAdapterPosition());
                    viewModel.updateSelectProductQuantity();
                });
            }

            @Override
            public int getItemCount() {
                return products.size();
            }
        };
        list.setAdapter(productAdapter);

        view.findViewById(R.id.game_close).setOnClickListener(v -> {
            // When a listener is set it decides how to close the sheet; otherwise the sheet
            // dismisses itself.
            if (onPlyaerGameListener != null) {
                onPlyaerGameListener.dialogDissmiss();
            } else {
                dismiss();
            }
        });
        chipView.setOnClickListener(v -> {
            if (onPlyaerGameListener != null) {
                onPlyaerGameListener.onShowPokerChipClick();
            }
        });
        view.findViewById(R.id.game_clear).setOnClickListener(v -> {
            // Clear does nothing until the game data has loaded.
            if (viewModel.getData().getValue() != null && viewModel.getData().getValue().getBody() != null) {
                viewModel.clearAllProductSelectState();
                productAdapter.notifyDataSetChanged();
            }
        });
        view.findViewById(R.id.game_bet).setOnClickListener(v -> placeBet());

        viewModel.getData().observe(this, response -> {
            // A failed or empty load shows the server message, if there is one, and leaves the
            // tabs unchanged; a good load rebuilds the tabs.
            if (response == null || !response.isSuccess() || response.getBody() == null) {
                if (response != null && !TextUtils.isEmpty(response.getMessage())) {
                    showToast(response.getMessage());
                }
                return;
            }
            showGroups(response.getBody().getGroupList());
        });
        // Any change of the selected group index redraws the product grid.
        viewModel.getGameIndex().observe(this, index -> showProducts());
        viewModel.getPokerChip().observe(this, chip ->
                chipView.setText(chip == null ? "" : FormatUtils.fommat0ToX(chip.getPokerChipNum(), 0)));
        viewModel.getUserSampleInfo().observe(this, response -> {
            // The balance text is set only when the user model is present; any other response
            // leaves the old text.
            if (response.isSuccess() && response.getBody() != null && response.getBody().getUserModel() != null) {
                balanceView.setText(ResourceUtils.getInstance().getString(R.string.format_balance_1)
                        + FormatUtils.formatMoney(response.getBody().getUserModel().getExcess()));
            }
        });
        viewModel.getLotteryHis().observe(this, response -> {
            if (!response.isSuccess() || response.getBody() == null) {
                return;
            }
            // The period and game name are updated only when the goods model is present; placeBet
            // uses the name taken from here.
            if (response.getBody().getGoodModel() != null) {
                gameName = response.getBody().getGoodModel().getGoodsName();
                title.setText(gameName);
                period.setText(response.getBody().getGoodModel().getPeriod());
            }
            if (response.getBody().getLotteryModel() != null) {
                lastDraw.setText(response.getBody().getLotteryModel().getWinNumber());
            }
        });
        // The loads start after all observers are attached, so every result reaches them.
        viewModel.loadModel();
        viewModel.loadLotteryHis();
        viewModel.loadUserSampleInfo();
        return view;
    }

    /**
     * Builds one equal-width tab per group (width 0, weight 1). A tab is labelled with its
     * groupName, or by its 1-based position when the name is empty, so a third unnamed group shows
     * "3".
     */
    private void showGroups(List<PlayerGameBeiJingSaiCheDto.GroupListBean> groupList) {
        groups.removeAllViews();
        for (int i = 0; i < groupList.size(); i++) {
            // Copied into an effectively final local, so each tab's listener keeps its own index.
            int index = i;
            TextView tab = new TextView(getContext());
            String name = groupList.get(i).getGroupName();
            tab.setText(TextUtils.isEmpty(name) ? String.valueOf(i + 1) : name);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 16, 0, 16);
            tab.setOnClickListener(v -> {
                // Setting the index fires the gameIndex observer, which redraws the products; the
                // selection count is then recomputed for the new group.
                viewModel.setGameIndex(index);
                viewModel.updateSelectProductQuantity();
            });
            groups.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        // Redraws the products right away, because reloading the groups may leave the index
        // unchanged, and then the index observer does not fire.
        showProducts();
    }

    private void showProducts() {
        // The list is cleared first, so when there is no data or the index is out of range the
        // grid ends up empty.
        products.clear();
        if (viewModel.getData().getValue() != null && viewModel.getData().getValue().getBody() != null) {
            List<PlayerGameBeiJingSaiCheDto.GroupListBean> groupList = viewModel.getData().getValue().getBody().getGroupList();
            int index = viewModel.getGameIndex().getValue();
            // An index past the end of groupList leaves the products empty but still recolours the
            // tabs, and no tab then matches.
            if (index < groupList.size() && groupList.get(index).getProducts() != null) {
                products.addAll(groupList.get(index).getProducts());
            }
            // Only the tab at the selected index gets the highlight colour; all the others are
            // dark grey.
            for (int i = 0; i < groups.getChildCount(); i++) {
                ((TextView) groups.getChildAt(i)).setTextColor(i == index ? Color.parseColor("#FF2D55") : Color.DKGRAY);
            }
        }
        productAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the slip from the current chip and the selected products of the current group. For
     * example, a chip of 5 with two products picked gives two rows, each with payMoney of
     * multiple100(5), and an event amount of 10.
     */
    private void placeBet() {
        PlayerPokerChipEntity chip = viewModel.getPokerChip().getValue();
        // The chip value is rounded to a whole stake; a missing chip gives 0, which blocks the bet
        // below.
        int stake = chip == null ? 0 : Math.round(chip.getPokerChipNum());
        JsonArray productList = new JsonArray();
        // The group name stays empty when no data has loaded or the index is out of range.
        String groupName = "";
        List<PlayerGameBeiJingSaiCheDto.GroupListBean> groupList = viewModel.getData().getValue() == null
                || viewModel.getData().getValue().getBody() == null ? null : viewModel.getData().getValue().getBody().getGroupList();
        if (groupList != null && viewModel.getGameIndex().getValue() < groupList.size()) {
            groupName = groupList.get(viewModel.getGameIndex().getValue()).getGroupName();
        }
        for (PlayerGameBeiJingSaiCheDto.GroupListBean.ProductsBean product : products) {
            if (product.isSelected()) {
                JsonObject row = new JsonObject();
                row.addProperty("productName", product.getProductName());
                row.addProperty("fatherName", groupName);
                row.addProperty("groupName", groupName);
                // Each product is one bet at multiple 1, and groupName fills both fatherName and
                // groupName.
                row.addProperty("betNum", 1);
                row.addProperty("mMultiple", 1);
                row.addProperty("payMoney", FormatUtils.multiple100(stake));
                productList.add(row);
            }
        }
        // With no selected product or a stake below 1, the pick-product hint is shown and the
        // method stops before any dialog or event.
        if (productList.size() == 0 || stake < 1) {
            showToast(ResourceUtils.getInstance().getString(R.string.live_pick_product));
            return;
        }
        // The JSON is shaped as orderArr holding goodName and productList; Gson maps it onto
        // PlayerGameOrderDto as a single order.
        JsonObject orderArr = new JsonObject();
        orderArr.addProperty("goodName", gameName);
        orderArr.add("productList", productList);
        JsonObject order = new JsonObject();
        order.add("orderArr", orderArr);
        ArrayList<PlayerGameOrderDto> orders = new ArrayList<>();
        orders.add(new Gson().fromJson(order, PlayerGameOrderDto.class));
        GameOrderDialogFragment dialog = GameOrderDialogFragment.getInstance(orders, LIVE_ORDER,
                viewModel.getRoomId(), viewModel.getVideoId(), viewModel.getGoodsId());
        // Clearing the slip and a successful order both reset every selection and redraw the grid;
        // success also reloads the balance.
        dialog.setOnGameOrderListener(new GameOrderDialogFragment.OnGameOrderListener() {
            @Override
            public void onClearAllOrder() {
                viewModel.clearAllProductSelectState();
                productAdapter.notifyDataSetChanged();
            }

            @Override
            public void onAddOrderSuccess() {
                viewModel.clearAllProductSelectState();
                productAdapter.notifyDataSetChanged();
                refreshAmount();
            }
        });
        // Shown through the child fragment manager, so the slip is tied to this sheet.
        dialog.show(getChildFragmentManager(), "order");
        // the slip sends the bet to the room chat (50001) once placed: it waits for this event after it is created
        getChildFragmentManager().executePendingTransactions();
        OrderEvent event = new OrderEvent();
        event.gameName = gameName;
        // The amount is the stake times the number of rows: a stake of 5 with three products gives
        // 15.
        event.amount = stake * productList.size();
        event.goodId = viewModel.getGoodsId();
        EventBus.getDefault().post(event);
    }
}
