/*
 * Binds stock pool entities to list rows, choosing one of three row layouts from each entity's
 * status: 0 is pre-sale, 1 is running, and anything else is finished, as is an item that is null
 * or could not be read. getView inflates a row or reuses one and caches its child views in a
 * ViewHolder subclass stored as the row's tag. It then calls baseInfo for the fields all layouts
 * share, followed by toSellInfo, runningInfo or finishInfo for the layout-specific parts. The
 * stockViewType field, set through setViewType, changes which bottom bar and button labels appear.
 * A single StockPoolOnclickListner receives every click together with the bound entity. The
 * type-specific method runs after baseInfo, so where both touch the same view, its settings win.
 */
package com.calneto.stockpool.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base_gxs.adapter.CalneToBaseAdapter;
import com.calneto.stockpool.R;
import com.calneto.stockpool.activity.view.PoolTagView;
import com.calneto.stockpool.model.StockPool;

/**
 * mContext and getItem are not declared here, so they come from the superclass chain, as does the
 * fallback getView.
 */
public class StockPoolByTypeAdapterNew extends CalneToBaseAdapter<StockPool.Entity> {
    /**
     * Selects the bottom bar and button variant. baseInfo treats 1 or 3 differently from any other
     * value, runningInfo checks for 3 and finishInfo checks for 2; the default is 1.
     */
    private int stockViewType = 1;
    /**
     * Receives every row click and may be null. Each click handler checks it at click time, so it
     * can be set after rows are bound.
     */
    private StockPoolOnclickListner stockPoolOnclickListner;
    private boolean hotCombine = false;

    public StockPoolByTypeAdapterNew(Context mContext) {
        super(mContext);
    }

    public void setHotCombine(boolean hotCombine) {
        this.hotCombine = hotCombine;
    }

    @Override
    public int getViewTypeCount() {
        // Must cover every value getItemViewType returns (0, 1 and 2) so the list recycles a row
        // only into a row of the same layout.
        return 3;
    }

    public void setViewType(int type) {
        // Only rows bound after the change pick up the new value; rows already on screen keep
        // their previous bottom bar until they are bound again.
        this.stockViewType = type;
    }

    /**
     * 根据数据源的position来返回要显示的view类型
     */
    @Override
    public int getItemViewType(int position) {
        // Any exception while fetching or reading the item maps to type 2, so a bad position or
        // entity is drawn with the finished layout instead of failing here.
        try {
            StockPool.Entity bean = (StockPool.Entity) getItem(position);
            if (bean == null) {
                return 2;
            }
            // Status 0 gives the pre-sale layout and 1 the running layout; any other value, e.g. 2
            // or -1, falls to the finished layout.
            switch (bean.getStatus()) {
                case 0:
                    return 0;
                case 1:
                    return 1;
                default:
                    return 2;
            }
        } catch (Exception e) {
            return 2;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final StockPool.Entity entity = (StockPool.Entity) getItem(position);
        // The holder casts below depend on this type: the list only hands back a convertView that
        // was created for the same type, so its tag holds the matching ViewHolder subclass.
        int type = getItemViewType(position);
        if (type == 0) {
            ViewHolderPreSell viewHolderPreSell;
            // A null convertView means there is no row to recycle, so the layout is inflated, its
            // views are looked up once, and the holder is stored as the tag. A recycled row keeps
            // whatever the previous entity set on any property that the binding below leaves
            // untouched.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.hot_stockpool_item_tosell, parent, false);
                viewHolderPreSell = new ViewHolderPreSell(convertView);
                convertView.setTag(viewHolderPreSell);
            } else {
                viewHolderPreSell = (ViewHolderPreSell) convertView.getTag();
            }
            // baseInfo runs first so that toSellInfo's button settings override the ones baseInfo
            // applied.
            baseInfo(convertView, entity, viewHolderPreSell);
            toSellInfo(entity, viewHolderPreSell);
            return convertView;
        }
        if (type == 1) {
            ViewHolderRunning viewHolderRunning;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.hot_stockpool_item_running, parent, false);
                viewHolderRunning = new ViewHolderRunning(convertView);
                convertView.setTag(viewHolderRunning);
            } else {
                viewHolderRunning = (ViewHolderRunning) convertView.getTag();
            }
            baseInfo(convertView, entity, viewHolderRunning);
            runningInfo(entity, viewHolderRunning);
            return convertView;
        }
        if (type == 2) {
            ViewHolderFinish viewHolderFinish;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.hot_stockpool_item_finish, parent, false);
                viewHolderFinish = new ViewHolderFinish(convertView);
                convertView.setTag(viewHolderFinish);
            } else {
                viewHolderFinish = (ViewHolderFinish) convertView.getTag();
            }
            // finishInfo then hides poolBuyTv and shows masterMaxRateLin, overriding what baseInfo
            // set for view types 1 and 3.
            baseInfo(convertView, entity, viewHolderFinish);
            finishInfo(entity, viewHolderFinish);
            return convertView;
        }
        return super.getView(position, convertView, parent);
    }

    /**
     * Binds the running layout: expected and total income, a colour scheme from the total rate,
     * the trading-day count, and the two buttons poolBuyTv and poolBuyTv1. The buttons' label,
     * enabled state and click target come from a decision tree over price, permissions,
     * residue_day, is_stop_loss, is_position and stockViewType.
     */
    private void runningInfo(final StockPool.Entity stockpool, ViewHolderRunning viewHolderRunning) {
        CalneToCommon.setCommonNumber(mContext, viewHolderRunning.preIncome, stockpool.getPlan_income_rate(), true);
        CalneToCommon.setCommonNumber(mContext, viewHolderRunning.totalIncome, stockpool.getTotal_rate(), true);
        // The returned value is compared with R.color.red and R.color.green to pick the background
        // drawable and the tag colour; any other result gets the default background and
        // text_first_title.
        int color = CalneToCommon.setStockValueColor(mContext, viewHolderRunning.totalIncome, stockpool.getTotal_rate());
        if (color == R.color.red) {
            viewHolderRunning.raiseBgLin.setBackgroundResource(R.drawable.stock_history_buy_state_red_bg);
            viewHolderRunning.totalIncomeTag.setTextColor(mContext.getResources().getColor(R.color.red));
        } else if (color == R.color.green) {
            viewHolderRunning.raiseBgLin.setBackgroundResource(R.drawable.stock_history_buy_state_green_bg);
            viewHolderRunning.totalIncomeTag.setTextColor(mContext.getResources().getColor(R.color.green));
        } else {
            viewHolderRunning.raiseBgLin.setBackgroundResource(R.drawable.stock_history_buy_state_default_bg);
            viewHolderRunning.totalIncomeTag.setTextColor(mContext.getResources().getColor(R.color.text_first_title));
        }
        // For example, run_days 12 shows "12交易日" (12 trading days).
        viewHolderRunning.runDays.setText(stockpool.getRun_days() + "交易日");

        //价格为0
        if (stockpool.getPrice() != null && Double.parseDouble(stockpool.getPrice()) == 0) {
            // Permissions 1 means already subscribed: both buttons read 已订阅 and are disabled.
            // Otherwise both read 免费订阅 (free subscribe) and call subscibeStock.
            if (stockpool.getPermissions() == 1) {
                viewHolderRunning.poolBuyTv.setText("已订阅");
                viewHolderRunning.poolBuyTv.setBackgroundResource(R.drawable.stockpool_buy_selected_btn);
                viewHolderRunning.poolBuyTv.setEnabled(false);

                viewHolderRunning.poolBuyTv1.setText("已订阅");
                viewHolderRunning.poolBuyTv1.setTextColor(mContext.getResources().getColor(R.color.white));
                viewHolderRunning.poolBuyTv1.setBackgroundResource(R.drawable.stockpool_buy_selected_btn);
                viewHolderRunning.poolBuyTv1.setEnabled(false);
            } else {
                viewHolderRunning.poolBuyTv.setText("免费订阅");
                viewHolderRunning.poolBuyTv.setBackgroundResource(R.drawable.stockpool_buy_normal_btn);
                viewHolderRunning.poolBuyTv.setEnabled(true);

                viewHolderRunning.poolBuyTv1.setText("免费订阅");
                viewHolderRunning.poolBuyTv1.setTextColor(mContext.getResources().getColor(R.color.white));
                viewHolderRunning.poolBuyTv1.setBackgroundResource(R.drawable.stockpool_buy_normal_btn);
                viewHolderRunning.poolBuyTv1.setEnabled(true);

                // Setting a listener here replaces the one a recycled button carried, so a click
                // reports the entity of the row now shown.
                viewHolderRunning.poolBuyTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (stockPoolOnclickListner != null) {
                            stockPoolOnclickListner.subscibeStock(view, stockpool);
                        }
                    }
                });
                viewHolderRunning.poolBuyTv1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (stockPoolOnclickListner != null) {
                            stockPoolOnclickListner.subscibeStock(view, stockpool);
                        }
                    }
                });
            }
            // poolBuyTv is shown for both free outcomes, which undoes an earlier GONE on a
            // recycled row.
            viewHolderRunning.poolBuyTv.setVisibility(View.VISIBLE);
        } else {
            // For priced pools, permissions 1 is subscribed and 2 is peeked (已偷看); both disable
            // the buttons and attach no new listener.
            if (stockpool.getPermissions() == 1) {
                viewHolderRunning.poolBuyTv.setVisibility(View.VISIBLE);
                viewHolderRunning.poolBuyTv.setText("已订阅");
                viewHolderRunning.poolBuyTv.setBackgroundResource(R.drawable.stockpool_buy_selected_btn);
                viewHolderRunning.poolBuyTv.setEnabled(false);

                viewHolderRunning.poolBuyTv1.setText("已订阅");
                viewHolderRunning.poolBuyTv1.setTextColor(mContext.getResources().getColor(R.color.white));
                viewHolderRunning.poolBuyTv1.setBackgroundResource(R.drawable.stockpool_buy_selected_btn);
                viewHolderRunning.poolBuyTv1.setEnabled(false);
            } else if (stockpool.getPermissions() == 2) {
                viewHolderRunning.poolBuyTv.setVisibility(View.VISIBLE);
                viewHolderRunning.poolBuyTv.setText("已偷看");
                viewHolderRunning.poolBuyTv.setEnabled(false);
                viewHolderRunning.poolBuyTv.setBackgroundResource(R.drawable.stockpool_buy_selected_btn);

                viewHolderRunning.poolBuyTv1.setText("已偷看");
                viewHolderRunning.poolBuyTv1.setEnabled(false);
                viewHolderRunning.poolBuyTv1.setTextColor(mContext.getResources().getColor(R.color.white));
                viewHolderRunning.poolBuyTv1.setBackgroundResource(R.drawable.stockpool_buy_selected_btn);
            } else {
                // With no permission and residue_day below 1 (e.g. 0), poolBuyTv is hidden and
                // poolBuyTv1 is blanked on a transparent background, leaving no action.
                if (stockpool.getResidue_day() < 1) {
                    viewHolderRunning.poolBuyTv.setVisibility(View.GONE);
                    viewHolderRunning.poolBuyTv.setEnabled(false);

                    viewHolderRunning.poolBuyTv1.setText("");
                    viewHolderRunning.poolBuyTv1.setEnabled(false);
                    viewHolderRunning.poolBuyTv1.setBackgroundColor(mContext.getResources().getColor(android.R.color.transparent));
                } else {
                    // Prices under 10 offer direct subscription unless is_stop_loss is 1. Example:
                    // price "5.0", permissions 0, residue_day 3 and is_stop_loss 0 show 立即订阅 wired
                    // to buyStock. A price of 10 or more, or a null price, goes to the is_position
                    // check.
                    if (stockpool.getPrice() != null && Double.parseDouble(stockpool.getPrice()) < 10) {
                        if (stockpool.getIs_stop_loss() == 1) {
                            viewHolderRunning.poolBuyTv.setVisibility(View.GONE);
                            viewHolderRunning.poolBuyTv1.setText("");
                            viewHolderRunning.poolBuyTv1.setEnabled(false);
                            viewHolderRunning.poolBuyTv1.setBackgroundColor(mContext.getResources().getColor(android.R.color.transparent));
                        } else {
                            viewHolderRunning.poolBuyTv.setVisibility(View.VISIBLE);
                            viewHolderRunning.poolBuyTv.setText("立即订阅");
                            viewHolderRunning.poolBuyTv.setBackgroundResource(R.drawable.stockpool_buy_normal_btn);
                            viewHolderRunning.poolBuyTv.setEnabled(true);

                            viewHolderRunning.poolBuyTv1.setText("立即订阅");
                            viewHolderRunning.poolBuyTv1.setTextColor(mContext.getResources().getColor(R.color.white));
                            viewHolderRunning.poolBuyTv1.setBackgroundResource(R.drawable.stockpool_buy_normal_btn);
                            viewHolderRunning.poolBuyTv1.setEnabled(true);

                            viewHolderRunning.poolBuyTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (stockPoolOnclickListner != null) {
                                        stockPoolOnclickListner.buyStock(view, stockpool);
                                    }
                                }
                            });
                            viewHolderRunning.poolBuyTv1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (stockPoolOnclickListner != null) {
                                        stockPoolOnclickListner.buyStock(view, stockpool);
                                    }
                                }
                            });
                        }
                    } else {
                        // is_position 2 also offers direct purchase through buyStock; any other
                        // value leads to the peek options.
                        if (stockpool.getIs_position() == 2) {
                            viewHolderRunning.poolBuyTv.setVisibility(View.VISIBLE);
                            viewHolderRunning.poolBuyTv.setText("立即订阅");
                            viewHolderRunning.poolBuyTv.setBackgroundResource(R.drawable.stockpool_buy_normal_btn);
                            viewHolderRunning.poolBuyTv.setEnabled(true);

                            viewHolderRunning.poolBuyTv1.setText("立即订阅");
                            viewHolderRunning.poolBuyTv1.setTextColor(mContext.getResources().getColor(R.color.white));
                            viewHolderRunning.poolBuyTv1.setBackgroundResource(R.drawable.stockpool_buy_normal_btn);
                            viewHolderRunning.poolBuyTv1.setEnabled(true);

                            viewHolderRunning.poolBuyTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (stockPoolOnclickListner != null) {
                                        stockPoolOnclickListner.buyStock(view, stockpool);
                                    }
                                }
                            });
                            viewHolderRunning.poolBuyTv1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (stockPoolOnclickListner != null) {
                                        stockPoolOnclickListner.buyStock(view, stockpool);
                                    }
                                }
                            });
                        } else {
                            // With view type 3, both buttons show 已偷看 and are disabled; otherwise
                            // they show 偷看一下 and call peepBuy. Example: price "20", permissions 0,
                            // residue_day 5, is_position 1 and view type 1 give enabled peek
                            // buttons.
                            if (stockViewType == 3) {
                                viewHolderRunning.poolBuyTv.setText("已偷看");
                                viewHolderRunning.poolBuyTv.setBackgroundResource(R.drawable.stockpool_buy_selected_btn);
                                viewHolderRunning.poolBuyTv.setVisibility(View.VISIBLE);
                                viewHolderRunning.poolBuyTv.setEnabled(false);

                                viewHolderRunning.poolBuyTv1.setText("已偷看");
                                viewHolderRunning.poolBuyTv1.setTextColor(mContext.getResources().getColor(R.color.white));
                                viewHolderRunning.poolBuyTv1.setBackgroundResource(R.drawable.stockpool_buy_selected_btn);
                                viewHolderRunning.poolBuyTv1.setEnabled(false);
                            } else {
                                viewHolderRunning.poolBuyTv.setVisibility(View.VISIBLE);
                                viewHolderRunning.poolBuyTv.setText("偷看一下");
                                viewHolderRunning.poolBuyTv.setBackgroundResource(R.drawable.stockpool_bug_subscibe_btn);
                                viewHolderRunning.poolBuyTv.setEnabled(true);

                                viewHolderRunning.poolBuyTv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (stockPoolOnclickListner != null) {
                                            stockPoolOnclickListner.peepBuy(view, stockpool);
                                        }
                                    }
                                });
                                viewHolderRunning.poolBuyTv1.setText("偷看一下");
                                viewHolderRunning.poolBuyTv1.setTextColor(mContext.getResources().getColor(R.color.white));
                                viewHolderRunning.poolBuyTv1.setBackgroundResource(R.drawable.stockpool_bug_subscibe_btn);
                                viewHolderRunning.poolBuyTv1.setEnabled(true);
                                viewHolderRunning.poolBuyTv1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (stockPoolOnclickListner != null) {
                                            stockPoolOnclickListner.peepBuy(view, stockpool);
                                        }
                                    }
                                });
                            }

                        }
                    }
                }
            }
        }
        // The tag strip opens the pool detail, the same as tapping the row itself.
        viewHolderRunning.poolTagView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (stockPoolOnclickListner != null) {
                    stockPoolOnclickListner.stockDetail(view, stockpool);
                }
            }
        });
        // A null or empty tag list hides the strip; otherwise setDataView fills it with the list.
        if (!(stockpool.getTag_list() != null && stockpool.getTag_list().size() >= 1)) {
            viewHolderRunning.poolTagView.setVisibility(View.GONE);
        } else {
            viewHolderRunning.poolTagView.setVisibility(View.VISIBLE);
            viewHolderRunning.poolTagView.setDataView(stockpool.getTag_list());
        }
        // This runs after baseInfo, so running rows never show masterMaxRateLin, even for view
        // type 2.
        viewHolderRunning.masterMaxRateLin.setVisibility(View.GONE);
    }

    /**
     * Binds the finished layout: total rate, master rate, maximum rate, the first two stocks of
     * stock_list with their profit ratios, and the same colour scheme as running rows. For view
     * type 2 only, poolBuyTv1 is shown as a 免费查看 label.
     */
    private void finishInfo(final StockPool.Entity stockpool, ViewHolderFinish viewHolderFinish) {
        CalneToCommon.setCommonNumber(mContext, viewHolderFinish.totalIncome, stockpool.getTotal_rate(), true);
        viewHolderFinish.planTime.setText(String.valueOf(stockpool.getRun_days()) + "交易日");
        viewHolderFinish.poolBuyTv.setVisibility(View.GONE);
        CalneToCommon.setCommonNumber(mContext, viewHolderFinish.masterTotalRate, stockpool.getRate(), true);
        CalneToCommon.setCommonNumber(mContext, viewHolderFinish.maxRate, stockpool.getMax_total_rate(), true);
        // Placeholders are written first because the row may be recycled. With a one-stock list
        // the second pair stays "--", and a null list leaves both pairs as "--".
        viewHolderFinish.firstStockName.setText("--");
        viewHolderFinish.firstStockTotalRate.setText("--");
        viewHolderFinish.secondStockName.setText("--");
        viewHolderFinish.secondStockTotalRate.setText("--");
        if (stockpool.getStock_list() != null) {
            if (stockpool.getStock_list().size() > 0) {
                viewHolderFinish.firstStockName.setText(stockpool.getStock_list().get(0).getStock_name());
                CalneToCommon.setCommonNumber(mContext, viewHolderFinish.firstStockTotalRate, stockpool.getStock_list().get(0).getProfit_loss_ratio(), true);
            }
            if (stockpool.getStock_list().size() > 1) {
                viewHolderFinish.secondStockName.setText(stockpool.getStock_list().get(1).getStock_name());
                CalneToCommon.setCommonNumber(mContext, viewHolderFinish.secondStockTotalRate, stockpool.getStock_list().get(1).getProfit_loss_ratio(), true);
            }
        }
        int color = CalneToCommon.setStockValueColor(mContext, viewHolderFinish.totalIncome, stockpool.getTotal_rate());
        if (color == R.color.red) {
            viewHolderFinish.raiseBgLin.setBackgroundResource(R.drawable.stock_history_buy_state_red_bg);
            viewHolderFinish.totalIncomeTag.setTextColor(mContext.getResources().getColor(R.color.red));
        } else if (color == R.color.green) {
            viewHolderFinish.raiseBgLin.setBackgroundResource(R.drawable.stock_history_buy_state_green_bg);
            viewHolderFinish.totalIncomeTag.setTextColor(mContext.getResources().getColor(R.color.green));
        } else {
            viewHolderFinish.raiseBgLin.setBackgroundResource(R.drawable.stock_history_buy_state_default_bg);
            viewHolderFinish.totalIncomeTag.setTextColor(mContext.getResources().getColor(R.color.text_first_title));
        }
        // Only view type 2 shows poolBuyTv1 on finished rows, styled with text_second_title on
        // live_select_camera_bg; every other type hides it.
        if (stockViewType == 2) {
            viewHolderFinish.poolBuyTv1.setText("免费查看");
            viewHolderFinish.poolBuyTv1.setTextColor(mContext.getResources().getColor(R.color.text_second_title));
            viewHolderFinish.poolBuyTv1.setBackgroundResource(R.drawable.live_select_camera_bg);
            viewHolderFinish.poolBuyTv1.setVisibility(View.VISIBLE);
        } else {
            viewHolderFinish.poolBuyTv1.setVisibility(View.GONE);
        }

        if (!(stockpool.getTag_list() != null && stockpool.getTag_list().size() >= 1)) {
            viewHolderFinish.poolTagView.setVisibility(View.GONE);
        } else {
            viewHolderFinish.poolTagView.setVisibility(View.VISIBLE);
            viewHolderFinish.poolTagView.setDataView(stockpool.getTag_list());
        }
        // Always visible on finished rows, overriding baseInfo's GONE for view types 1 and 3.
        viewHolderFinish.masterMaxRateLin.setVisibility(View.VISIBLE);

        viewHolderFinish.poolTagView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (stockPoolOnclickListner != null) {
                    stockPoolOnclickListner.stockDetail(view, stockpool);
                }
            }
        });
    }

    /**
     * Binds the pre-sale layout. It shows the remaining pre-sale window (e.g. pre_sell_time 3
     * shows "3交易日内", within 3 trading days), the expected income and the planned duration. The two
     * buttons are disabled for permissions 1 (subscribed) or 2 (peeked) and otherwise read 立即订阅
     * and call buyStock.
     */
    private void toSellInfo(final StockPool.Entity stockpool, ViewHolderPreSell viewHolderPreSell) {
        viewHolderPreSell.timerTv.setText(stockpool.getPre_sell_time() + "交易日内");
        CalneToCommon.setCommonNumber(mContext, viewHolderPreSell.preIncome, stockpool.getPlan_income_rate(), true);
        viewHolderPreSell.planTime.setText(stockpool.getPlan_time() + "交易日");
        if (stockpool.getPermissions() == 1) {
            viewHolderPreSell.poolBuyTv.setText("已订阅");
            viewHolderPreSell.poolBuyTv.setBackgroundResource(R.drawable.stockpool_buy_selected_btn);
            viewHolderPreSell.poolBuyTv.setVisibility(View.VISIBLE);
            viewHolderPreSell.poolBuyTv.setEnabled(false);

            viewHolderPreSell.poolBuyTv1.setText("已订阅");
            viewHolderPreSell.poolBuyTv1.setTextColor(mContext.getResources().getColor(R.color.white));
            viewHolderPreSell.poolBuyTv1.setBackgroundResource(R.drawable.stockpool_buy_selected_btn);
            viewHolderPreSell.poolBuyTv1.setEnabled(false);
        } else if (stockpool.getPermissions() == 2) {
            viewHolderPreSell.poolBuyTv.setText("已偷看");
            viewHolderPreSell.poolBuyTv.setBackgroundResource(R.drawable.stockpool_buy_selected_btn);
            viewHolderPreSell.poolBuyTv.setVisibility(View.VISIBLE);
            viewHolderPreSell.poolBuyTv.setEnabled(false);

            viewHolderPreSell.poolBuyTv1.setText("已偷看");
            viewHolderPreSell.poolBuyTv1.setTextColor(mContext.getResources().getColor(R.color.white));
            viewHolderPreSell.poolBuyTv1.setBackgroundResource(R.drawable.stockpool_buy_selected_btn);
            viewHolderPreSell.poolBuyTv1.setEnabled(false);
        } else {
            viewHolderPreSell.poolBuyTv.setText("立即订阅");
            viewHolderPreSell.poolBuyTv.setBackgroundResource(R.drawable.stockpool_buy_normal_btn);
            viewHolderPreSell.poolBuyTv.setVisibility(View.VISIBLE);
            viewHolderPreSell.poolBuyTv.setEnabled(true);

            viewHolderPreSell.poolBuyTv1.setText("立即订阅");
            viewHolderPreSell.poolBuyTv1.setEnabled(true);
            viewHolderPreSell.poolBuyTv1.setTextColor(mContext.getResources().getColor(R.color.white));
            viewHolderPreSell.poolBuyTv1.setBackgroundResource(R.drawable.stockpool_buy_normal_btn);

            viewHolderPreSell.poolBuyTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (stockPoolOnclickListner != null) {
                        stockPoolOnclickListner.buyStock(view, stockpool);
                    }
                }
            });
            viewHolderPreSell.poolBuyTv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (stockPoolOnclickListner != null) {
                        stockPoolOnclickListner.buyStock(view, stockpool);
                    }
                }
            });
        }
    }

    /**
     * Fills the fields every layout shares and wires its clicks: avatar, name, signature and
     * seller type open masterDetail, and the whole row opens stockDetail. stockViewType 1 or 3
     * then shows bottom bar 1 with poolBuyTv visible; any other value shows bottom bar 2 with a
     * status label from getStateText.
     */
    private void baseInfo(View view, final StockPool.Entity stockpool, ViewHolder viewHolder) {
        viewHolder.masterSign.setText(stockpool.getSignature());
        viewHolder.goodsName.setText(stockpool.getTitle());
        viewHolder.stockAnalyze.setText(stockpool.getIntro());
        // setImageURI on the SimpleDraweeView asks Fresco to load the avatar from this URI string.
        viewHolder.masterIcon.setImageURI(stockpool.getAvatar());
        viewHolder.masterIcon.setTag(stockpool.getAvatar());
        viewHolder.masterName.setText(stockpool.getSeller_name());
        // This second setTag replaces the avatar tag set above, so the icon's tag ends up as the
        // entity.
        viewHolder.masterIcon.setTag(stockpool);
        viewHolder.masterIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stockPoolOnclickListner != null) {
                    stockPoolOnclickListner.masterDetail(v, stockpool);
                }
            }
        });
        viewHolder.masterName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stockPoolOnclickListner != null) {
                    stockPoolOnclickListner.masterDetail(v, stockpool);
                }
            }
        });
        viewHolder.masterSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stockPoolOnclickListner != null) {
                    stockPoolOnclickListner.masterDetail(v, stockpool);
                }
            }
        });
        viewHolder.sellerType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stockPoolOnclickListner != null) {
                    stockPoolOnclickListner.masterDetail(v, stockpool);
                }
            }
        });
        // view is the row itself, so a tap that no child handles opens the pool detail.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (stockPoolOnclickListner != null) {
                    stockPoolOnclickListner.stockDetail(view, stockpool);
                }
            }
        });

        if (stockViewType == 1 || stockViewType == 3) {
            viewHolder.poolBuyTv.setVisibility(View.VISIBLE);
            viewHolder.masterMaxRateLin.setVisibility(View.GONE);
            viewHolder.stock_pool_buttom_view1.setVisibility(View.VISIBLE);
            viewHolder.stock_pool_buttom_view2.setVisibility(View.GONE);
        } else {
            getStateText(stockpool.getStatus(), viewHolder.stockPoolState);
            viewHolder.stock_pool_buttom_view1.setVisibility(View.GONE);
            viewHolder.stock_pool_buttom_view2.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Maps status to a label and colour using the same split as getItemViewType: 0 is 预售中
     * (pre-sale) in red_search, 1 is 运作中 (running) in _2984e1, and anything else is 已结束 (ended) in
     * text_second_title.
     */
    private void getStateText(int status, TextView stockPoolState) {
        if (status == 0) {
            stockPoolState.setTextColor(mContext.getResources().getColor(R.color.red_search));
            stockPoolState.setText("预售中");
        } else if (status == 1) {
            stockPoolState.setTextColor(mContext.getResources().getColor(R.color._2984e1));
            stockPoolState.setText("运作中");
        } else {
            stockPoolState.setTextColor(mContext.getResources().getColor(R.color.text_second_title));
            stockPoolState.setText("已结束");
        }
    }

    /**
     * Holds the views shared by all three row layouts. findViewById returns null for an id a
     * layout lacks, and each cast assumes the layout declares that id with the matching widget
     * type.
     */
    class ViewHolder {
        TextView goodsName;  //股池标题
        SimpleDraweeView masterIcon;  //股池 卖家头像
        TextView masterName;  //股池 卖家名字
        TextView sellerType;        //股池  卖家身份
        ImageView masterTypeImg;   //股池  达人标识
        TextView poolBuyTv;   //股池  按钮
        TextView poolBuyTv1;   //股池  按钮
        TextView masterSign;  //股池  卖家签名
        TextView stockAnalyze;  //股池  选股分析
        TextView masterTotalRate;
        LinearLayout masterMaxRateLin;
        View stock_pool_buttom_view1;
        View stock_pool_buttom_view2;

        TextView stockPoolState;


        ViewHolder(View view) {
            goodsName = (TextView) view.findViewById(R.id.goodsName);
            masterIcon = (SimpleDraweeView) view.findViewById(R.id.masterIcon);
            masterName = (TextView) view.findViewById(R.id.masterName);
            sellerType = (TextView) view.findViewById(R.id.sellerType);
            masterTypeImg = (ImageView) view.findViewById(R.id.masterTypeImg);
            poolBuyTv = (TextView) view.findViewById(R.id.poolBuyTv);
            poolBuyTv1 = (TextView) view.findViewById(R.id.poolBuyTv1);
            masterSign = (TextView) view.findViewById(R.id.masterSign);
            stockAnalyze = (TextView) view.findViewById(R.id.stockAnalyze);
            masterTotalRate = (TextView) view.findViewById(R.id.masterTotalRate);
            masterMaxRateLin = (LinearLayout) view.findViewById(R.id.masterMaxRateLin);
            stock_pool_buttom_view1 = view.findViewById(R.id.stock_pool_buttom_view1);
            stock_pool_buttom_view2 = view.findViewById(R.id.stock_pool_buttom_view2);
            stockPoolState = (TextView) view.findViewById(R.id.stockPoolState);
        }
    }

    /**
     * Holder for pre-sale rows, created only for type 0.
     */
    class ViewHolderPreSell extends ViewHolder {
        TextView planTime;  //股池 计划时长
        TextView timerTv;    //股池  预售剩余交易日
        TextView preIncome;  //股池  预期收益

        ViewHolderPreSell(View view) {
            super(view);
            planTime = (TextView) view.findViewById(R.id.planTime);
            timerTv = (TextView) view.findViewById(R.id.timerTv);
            preIncome = (TextView) view.findViewById(R.id.preIncome);
        }
    }

    /**
     * Holder for running rows (type 1). It and ViewHolderFinish each declare their own
     * totalIncome, raiseBgLin, totalIncomeTag and poolTagView fields.
     */
    class ViewHolderRunning extends ViewHolder {
        TextView preIncome;  //股池  预期收益
        TextView totalIncome;  //股池  累计收益
        LinearLayout raiseBgLin;  //股池  累计收益背景
        TextView totalIncomeTag;  //股池  累计收益标签
        TextView runDays;    //股池  运作天数

        PoolTagView poolTagView;

        ViewHolderRunning(View view) {
            super(view);
            preIncome = (TextView) view.findViewById(R.id.preIncome);
            totalIncome = (TextView) view.findViewById(R.id.totalIncome);
            raiseBgLin = (LinearLayout) view.findViewById(R.id.raiseBgLin);
            totalIncomeTag = (TextView) view.findViewById(R.id.totalIncomeTag);
            runDays = (TextView) view.findViewById(R.id.runDays);
            poolTagView = (PoolTagView) view.findViewById(R.id.poolTagView);
        }
    }

    /**
     * Holder for type 2 rows, which include finished pools as well as items that were null or
     * whose lookup threw.
     */
    class ViewHolderFinish extends ViewHolder {
        TextView totalIncome;  //股池  累计收益
        TextView planTime;  //股池 运作天数
        TextView maxRate;   //股池  最大收益
        TextView firstStockName;
        TextView firstStockTotalRate;
        TextView secondStockName;
        TextView secondStockTotalRate;
        LinearLayout raiseBgLin;  //股池  累计收益背景
        TextView totalIncomeTag;  //股池  累计收益标签

        PoolTagView poolTagView;

        ViewHolderFinish(View view) {
            super(view);
            totalIncome = (TextView) view.findViewById(R.id.totalIncome);
            planTime = (TextView) view.findViewById(R.id.planTime);
            maxRate = (TextView) view.findViewById(R.id.maxRate);
            firstStockName = (TextView) view.findViewById(R.id.firstStockName);
            firstStockTotalRate = (TextView) view.findViewById(R.id.firstStockTotalRate);
            secondStockName = (TextView) view.findViewById(R.id.secondStockName);
            secondStockTotalRate = (TextView) view.findViewById(R.id.secondStockTotalRate);
            raiseBgLin = (LinearLayout) view.findViewById(R.id.raiseBgLin);
            totalIncomeTag = (TextView) view.findViewById(R.id.totalIncomeTag);
            poolTagView = (PoolTagView) view.findViewById(R.id.poolTagView);
        }
    }

    /**
     * Click callbacks, each given the clicked view and the row's entity. masterDetail comes from
     * the seller views, stockDetail from the row and tag strip, buyStock from the direct purchase
     * buttons, peepBuy from the peek buttons, and subscibeStock from the free subscription
     * buttons.
     */
    public interface StockPoolOnclickListner {

        public void masterDetail(View view, StockPool.Entity stockpool);

        public void stockDetail(View view, StockPool.Entity stockpool);

        public void buyStock(View view, StockPool.Entity stockpool);

        public void peepBuy(View view, StockPool.Entity stockpool);

        public void subscibeStock(View view, StockPool.Entity stockpool);
    }

    /**
     * Replaces any earlier listener. Handlers read the field when clicked, so the change also
     * reaches rows already on screen.
     */
    public void setStockPoolOnclickListner(StockPoolOnclickListner stockPoolOnclickListner) {
        this.stockPoolOnclickListner = stockPoolOnclickListner;
    }

    public interface notifyDataListner {
        public void notifyData();
    }

    public void setNotifyDataListner(notifyDataListner notifyDataListner) {
        this.notifyDataListner = notifyDataListner;
    }

    private notifyDataListner notifyDataListner;
}
