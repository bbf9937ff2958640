/*
 * Shows the products of pending orders as one flat list, with one row per ProductListBean taken
 * from the orderArr of a PlayerGameOrderDto. getItemCount, getItemProduct and getItemOrder walk
 * the data list the same way and skip orders that lack an orderArr or a product list, so a flat
 * position maps to the same product and parent order in each. Binding builds a label from the
 * order's good name and the product's father and group names; in two special cases it also uses
 * the shared Constant.LM_METHOD_CHECK_RADIO. Delete and edit taps go to an OnDelateOrderListener,
 * while updateAll and updatePosition change products of the first order in place and replace the
 * data list.
 */
package com.example.obs.player.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.R;
import com.example.obs.player.data.dto.PlayerGameOrderDto;
import com.example.obs.player.databinding.PlayerGameOrderItemBinding;
import com.example.obs.player.global.Constant;
import com.example.obs.player.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class GameOrderAdapter extends BaseRecyclerAdapter<ViewDataBindingViewHolder<PlayerGameOrderItemBinding>, PlayerGameOrderDto> {
    /**
     * Receives delete and edit taps. It must be set through setmOnDelateOrderListener before rows
     * can be tapped, since the click handlers call it directly.
     */
    private OnDelateOrderListener mOnDelateOrderListener;

    public GameOrderAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // Sums the product list sizes across all orders; for example, two orders with 3 and 2
        // products give 5 rows, and a null or empty data list gives 0.
        int dataSize = 0;
        List<PlayerGameOrderDto> orderDtoList = getDataList();
        if (orderDtoList != null && getDataList().size() >= 1) {
            for (int i = 0; i < getDataList().size(); i++) {
                PlayerGameOrderDto dto = orderDtoList.get(i);
                if (dto.getOrderArr() != null && dto.getOrderArr().getProductList() != null) {
                    dataSize += dto.getOrderArr().getProductList().size();
                }
            }
        }
        return dataSize;
    }

    @Override
    public ViewDataBindingViewHolder<PlayerGameOrderItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.player_game_order_item, parent, false);
        return new ViewDataBindingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewDataBindingViewHolder<PlayerGameOrderItemBinding> holder, int position) {
        PlayerGameOrderDto.OrderArrBean.ProductListBean productInfo = getItemProduct(position);
        PlayerGameOrderDto.OrderArrBean orderInfo = getItemOrder(position);
        holder.binding.name.setText(productInfo.getProductName());
        StringBuilder builder = new StringBuilder();
        String defaultMode = ResourceUtils.getInstance().getString(R.string.default_mode_5);
        String groupPick1 = ResourceUtils.getInstance().getString(R.string.game_group_pick_1);
        String groupPick2 = ResourceUtils.getInstance().getString(R.string.game_group_pick_2);

        // First special case: the good name contains the default_mode_5 text and the father name
        // equals the game_group_pick_1 text. The label then joins, with dashes, the father name,
        // the option picked by LM_METHOD_CHECK_RADIO and the group name.
        if (!TextUtils.isEmpty(orderInfo.getGoodName()) && orderInfo.getGoodName().contains(defaultMode) && groupPick1.equals(productInfo.getFatherName())) {
            builder.append(productInfo.getFatherName());
            if (builder.length() > 0) {
                builder.append("-");
            }
            // Indexes 0 to 5 map to choose_five through choose_ten; any other value adds no option
            // text.
            switch (Constant.LM_METHOD_CHECK_RADIO) {
                case 0:
                    builder.append(ResourceUtils.getInstance().getString(R.string.choose_five));
                    break;
                case 1:
                    builder.append(ResourceUtils.getInstance().getString(R.string.choose_six));
                    break;
                case 2:
                    builder.append(ResourceUtils.getInstance().getString(R.string.choose_seven));
                    break;
                case 3:
                    builder.append(ResourceUtils.getInstance().getString(R.string.choose_eight));
                    break;
                case 4:
                    builder.append(ResourceUtils.getInstance().getString(R.string.choose_nine));
                    break;
                case 5:
                    builder.append(ResourceUtils.getInstance().getString(R.string.choose_ten));
                    break;
                default:
                    break;
            }
            if (!TextUtils.isEmpty(productInfo.getGroupName())) {
                if (builder.length() > 0) {
                    builder.append("-");
                }
                builder.append(productInfo.getGroupName());
            }
        } else if (!TextUtils.isEmpty(orderInfo.getGoodName()) && orderInfo.getGoodName().contains(defaultMode) && groupPick2.equals(productInfo.getFatherName())) {
            builder.append(productInfo.getFatherName());
            if (builder.length() > 0) {
                builder.append("-");
            }
            // For game_group_pick_2 the same index picks one option lower than in the branch
            // above: 0 gives choose_four and 4 gives choose_eight.
            switch (Constant.LM_METHOD_CHECK_RADIO) {
                case 0:
                    builder.append(ResourceUtils.getInstance().getString(R.string.choose_four));
                    break;
                case 1:
                    builder.append(ResourceUtils.getInstance().getString(R.string.choose_five));
                    break;
                case 2:
                    builder.append(ResourceUtils.getInstance().getString(R.string.choose_six));
                    break;
                case 3:
                    builder.append(ResourceUtils.getInstance().getString(R.string.choose_seven));
                    break;
                case 4:
                    builder.append(ResourceUtils.getInstance().getString(R.string.choose_eight));
                    break;
                default:
                    break;
            }
            if (!TextUtils.isEmpty(productInfo.getGroupName())) {
                if (builder.length() > 0) {
                    builder.append("-");
                }
                builder.append(productInfo.getGroupName());
            }
        } else {
            // General case: the good name, father name and group name are each added only when
            // non-empty, with a dash only between parts. For example, an empty good name with
            // father A and group B gives "A-B".
            if (!TextUtils.isEmpty(orderInfo.getGoodName())) {
                builder.append(orderInfo.getGoodName());
            }
            if (!TextUtils.isEmpty(productInfo.getFatherName())) {
                if (builder.length() > 0) {
                    builder.append("-");
                }
                builder.append(productInfo.getFatherName());
            }
            if (!TextUtils.isEmpty(productInfo.getGroupName())) {
                if (builder.length() > 0) {
                    builder.append("-");
                }
                builder.append(productInfo.getGroupName());
            }
        }

        holder.binding.context.setText(builder.toString());
        // Shows the formatted pay money, an "x" and the multiple; betTv and beishuTv show the bet
        // count and the multiple on their own.
        holder.binding.money.setText(FormatUtils.formatMoney(productInfo.getPayMoney()) + "x" + productInfo.getmMultiple());
        holder.binding.betTv.setText("" + productInfo.getBetNum());
        holder.binding.beishuTv.setText("" + productInfo.getmMultiple());

        // The lambda captures the flat position from this bind and checks only the first order in
        // the data list. It forwards the delete only while that order has more than one product,
        // and otherwise shows the select_least_one toast, so at least one product stays.
        holder.binding.deleteCode.setOnClickListener(v -> {
            if (getDataList().get(0).getOrderArr() == null || getDataList().get(0).getOrderArr().getProductList() == null)
                return;
            if (getDataList().get(0).getOrderArr().getProductList().size() > 1) {
                mOnDelateOrderListener.onDeletePosition(position);
            } else {
                ToastUtils.l(ResourceUtils.getInstance().getString(R.string.select_least_one));
            }
        });
        // Edit only needs the first order's product list to exist before it forwards the position.
        holder.binding.editContent.setOnClickListener(v -> {
            if (getDataList().get(0).getOrderArr() == null || getDataList().get(0).getOrderArr().getProductList() == null)
                return;
            mOnDelateOrderListener.onUpdatePosition(position);

        });

    }

    /**
     * Walks the orders, keeping startPosition as the flat index of each order's first product.
     * With sizes 3 and 2 and position 4: 4 is not below 3, so startPosition becomes 3; 4 is below
     * 5, so index 1 of the second list is returned. Returns null when position is past the last
     * product.
     */
    public PlayerGameOrderDto.OrderArrBean.ProductListBean getItemProduct(int position) {
        List<PlayerGameOrderDto> orderDtoList = getDataList();
        int startPosition = 0;
        for (int i = 0; i < getDataList().size(); i++) {
            PlayerGameOrderDto b = orderDtoList.get(i);
            if (b.getOrderArr() != null) {
                if (b.getOrderArr().getProductList() != null) {
                    if (position < startPosition + b.getOrderArr().getProductList().size()) {
                        return b.getOrderArr().getProductList().get(position - startPosition);
                    }
                    startPosition += b.getOrderArr().getProductList().size();
                }
            }
        }
        return null;
    }

    /**
     * Same walk as getItemProduct, but returns the order that owns the product at that position,
     * or null past the end.
     */
    public PlayerGameOrderDto.OrderArrBean getItemOrder(int position) {
        List<PlayerGameOrderDto> orderDtoList = getDataList();
        int startPosition = 0;
        for (int i = 0; i < getDataList().size(); i++) {
            PlayerGameOrderDto b = orderDtoList.get(i);
            if (b.getOrderArr() != null) {
                if (b.getOrderArr().getProductList() != null) {
                    if (position < startPosition + b.getOrderArr().getProductList().size()) {
                        return b.getOrderArr();
                    }
                    startPosition += b.getOrderArr().getProductList().size();
                }
            }
        }
        return null;
    }

    /**
     * Works only on the first order, which must have a non-null orderArr and product list. Every
     * product's multiple is set in place, and the data list is replaced by a new list holding only
     * that order, so any later orders are dropped.
     */
    public void updateAll(int multiple) {
        List<PlayerGameOrderDto> orderDtoList = new ArrayList<>();
        PlayerGameOrderDto dto = getDataList().get(0);
        List<PlayerGameOrderDto.OrderArrBean.ProductListBean> list = dto.getOrderArr().getProductList();
        for (int i = 0; i < list.size(); i++) {
            PlayerGameOrderDto.OrderArrBean.ProductListBean info = dto.getOrderArr().getProductList().get(i);
            info.setmMultiple(multiple);
            // Writes back the same object that is already at index i.
            dto.getOrderArr().getProductList().set(i, info);
        }
        orderDtoList.add(dto);
        if (orderDtoList.size() > 0) {
            setDataList(orderDtoList);
        } else {
            setDataList(null);
        }
    }

    /**
     * Recomputes one product's pay money in the first order as FormatUtils.multiple100(multiple *
     * betNum); for example, multiple 3 with 4 bets passes 12. The product's stored multiple is
     * left as it was, and position indexes the first order's product list and must be in range.
     */
    public void updatePosition(int position, int multiple) {
        List<PlayerGameOrderDto> orderDtoList = new ArrayList<>();
        PlayerGameOrderDto dto = getDataList().get(0);
        PlayerGameOrderDto.OrderArrBean.ProductListBean info = dto.getOrderArr().getProductList().get(position);
        info.setPayMoney(FormatUtils.multiple100(multiple * info.getBetNum()));
        dto.getOrderArr().getProductList().set(position, info);
        orderDtoList.add(dto);
        if (orderDtoList.size() > 0) {
            setDataList(orderDtoList);
        } else {
            setDataList(null);
        }
    }

    public void setmOnDelateOrderListener(OnDelateOrderListener mOnDelateOrderListener) {
        this.mOnDelateOrderListener = mOnDelateOrderListener;
    }

    /**
     * Both callbacks receive the flat position captured when the row was bound.
     */
    public interface OnDelateOrderListener {

        void onDeletePosition(int position);

        void onUpdatePosition(int position);
    }
}
