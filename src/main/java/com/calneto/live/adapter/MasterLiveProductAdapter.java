/*
 * Turns a list of MasterTip_Stock.Entity items into list rows, choosing one of three row layouts
 * from each item's goods type. getView picks the layout and holder, reusing a recycled row only
 * when its tag holds the matching holder class, then fills it through the bind helpers. Every row
 * has a toggle view whose selected state is copied from entity.isCheck(). Clicking it sends a
 * select or remove request to the one listener set through setProductOnclickListner; the adapter
 * changes neither the selected state nor the entity itself. Article rows fill one shared container
 * with either tag labels or stock name and rate views.
 */
package com.calneto.live.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base_gxs.adapter.CalneToBaseAdapter;
import com.calneto.live.R;
import com.calneto.live.model.MasterTip_Stock;

public class MasterLiveProductAdapter extends CalneToBaseAdapter<MasterTip_Stock.Entity> {
    /**
     * Receives select and remove requests from the row toggles; while it is null, toggle clicks do
     * nothing.
     */
    private ProductOnclickListner productOnclickListner;

    public MasterLiveProductAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The view returned by the superclass call is discarded; the row returned at the end is
        // built or reused here.
        super.getView(position, convertView, parent);

        // The outer switch on goods type picks the layout, and any goods type not listed falls to
        // the default product row.
        final MasterTip_Stock.Entity entity = (MasterTip_Stock.Entity) getItem(position);
        switch (entity.getGoods_type()) {
            case 3:
                ProductHolder holder;
                // The recycled view may belong to another row kind, so it is reused only when its
                // tag is a ProductHolder; otherwise a new live_selectpro row is inflated.
                if (convertView == null || !(convertView.getTag() instanceof ProductHolder)) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.live_selectpro, parent, false);
                    holder = new ProductHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ProductHolder) convertView.getTag();
                }
                bindDataProduct(holder, entity);
                // priceTitle is reset to empty because a reused row may still show the label set
                // by the default case.
                holder.priceTitle.setText("");
                // A price of exactly 0.00 shows hot_container in place of the price; any other
                // price shows ¥ plus the value formatted by number2StockDecimal2, e.g. 99.5 is
                // passed as the string "99.5".
                if (entity.getGoods_price()== 0.00) {
                    holder.hot_container.setVisibility(View.VISIBLE);
                    holder.productPrice.setVisibility(View.GONE);
                } else {
                    holder.hot_container.setVisibility(View.GONE);
                    holder.productPrice.setVisibility(View.VISIBLE);
                    // priceColors holds the colors the price view had when its holder was made,
                    // which undoes the gray or red set by other cases on a reused row.
                    holder.productPrice.setTextColor(holder.priceColors);
                    holder.productPrice.setText("¥" + CalneToCommon.number2StockDecimal2(entity.getGoods_price() + ""));
                }
                break;
            // Goods type 4 reuses the product row but shows a validity period instead of a price,
            // e.g. a cycle of 5 reads 有效期5交易日 (valid for 5 trading days), in the gary_search
            // color.
            case 4:
                if (convertView == null || !(convertView.getTag() instanceof ProductHolder)) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.live_selectpro, parent, false);
                    holder = new ProductHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ProductHolder) convertView.getTag();
                }
                bindDataProduct(holder, entity);
                holder.hot_container.setVisibility(View.GONE);
                holder.productPrice.setVisibility(View.VISIBLE);
                holder.priceTitle.setText("");
                holder.productPrice.setText("有效期" + entity.getGoods_cycle() + "交易日");
                holder.productPrice.setTextColor(mContext.getResources().getColor(R.color.gary_search));
                break;
            // Goods type 30 uses the article layout; product and GuJi rows are never reused for
            // it, because their tags are not ArticleHolder.
            case 30:
                ArticleHolder articleHolder;
                if (convertView == null || !(convertView.getTag() instanceof ArticleHolder)) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.master_live_article_layout, parent, false);
                    articleHolder = new ArticleHolder(convertView);
                    convertView.setTag(articleHolder);
                } else {
                    articleHolder = (ArticleHolder) convertView.getTag();
                }
                // Article rows put either tags or stocks into the same tagContain, so it is
                // cleared before filling.
                bindDataProduct(articleHolder, entity);
                articleHolder.tagContain.removeAllViews();
                // Item type 1 lists tag labels, and 2 and 3 list stocks with their rates. Type 4,
                // like any other type, leaves the container empty, since it was just cleared.
                switch (entity.getType()) {
                    case 1:
                        addTagView(entity, articleHolder);
                        break;
                    case 2:
                    case 3:
                        addStockView(entity, articleHolder);
                        break;
                    case 4:
                        articleHolder.tagContain.removeAllViews();
                        break;
                }
                break;
            // Goods type 17 has its own layout and GuJiHolder, which does not extend
            // BaseViewHolder, so it is filled by bindGuJiData instead of bindDataProduct.
            case 17:
                GuJiHolder guJiHolder;
                if (convertView == null || !(convertView.getTag() instanceof GuJiHolder)) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.master_live_guji_layout, parent, false);
                    guJiHolder = new GuJiHolder(convertView);
                    convertView.setTag(guJiHolder);
                } else {
                    guJiHolder = (GuJiHolder) convertView.getTag();
                }
                bindGuJiData(entity, guJiHolder);
                break;
            // Any other goods type shows the plan income rate in red under the 预期空间 (expected
            // room) title; a price of 0.00 appends (免费), marking the item free.
            default:
                if (convertView == null || !(convertView.getTag() instanceof ProductHolder)) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.live_selectpro, parent, false);
                    holder = new ProductHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ProductHolder) convertView.getTag();
                }
                bindDataProduct(holder, entity);
                holder.hot_container.setVisibility(View.GONE);
                holder.productPrice.setVisibility(View.VISIBLE);
                holder.priceTitle.setText("预期空间");
                holder.productPrice.setTextColor(mContext.getResources().getColor(R.color.red_text));
                if (entity.getGoods_price() == 0.00) {
                    CalneToCommon.setStockValueSymbol(holder.productPrice, entity.getPlan_income_rate(), true);
                    holder.productPrice.append("(免费)");
                } else {
                    CalneToCommon.setStockValueSymbol(holder.productPrice, entity.getPlan_income_rate(), true);
                }
                break;
        }
        return convertView;
    }

    /**
     * Fills a GuJi row with the trimmed title, the icon, one text label per getMj_stock entry, and
     * a checkBox click handler that behaves like the one in bindDataProduct.
     */
    private void bindGuJiData(final MasterTip_Stock.Entity entity, GuJiHolder holder) {
        holder.productName.setText(entity.getGoods_title().trim());
        holder.productImg.setImageURI(entity.getGoods_type_icon());
        // The container is cleared on every bind, so a recycled row never keeps the
        // previous item's labels on top of new ones.
        holder.stockContain.removeAllViews();
        // A null stock list leaves the container empty, and an empty list does the same.
        if (entity.getMj_stock() != null) {
            for (MasterTip_Stock.MjStock stock : entity.getMj_stock()) {
                TextView stockTv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.master_live_guji_layout_stock_name, holder.stockContain, false);
                stockTv.setText(stock.getStock_name());
                holder.stockContain.addView(stockTv);
            }
        }
        // A new listener is set on every bind and replaces the one from the row's previous item,
        // so a click reports the entity now shown.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView tv = (TextView) v;
                // The current selected state chooses the request: unselected asks to select and
                // selected asks to remove. This handler does not toggle the state itself.
                if (!tv.isSelected()) {
                    if (productOnclickListner != null)
                        productOnclickListner.selectProduct(v, entity);
                } else {
                    if (productOnclickListner != null)
                        productOnclickListner.removeProduct(v, entity);
                }
            }
        });
        // The selected state is set from entity.isCheck() on each bind, so it follows the model
        // rather than the recycled view.
        holder.checkBox.setSelected(entity.isCheck());
    }

    /**
     * Adds one tag label per getTag_name entry; a null list adds nothing and leaves the container
     * as the caller cleared it.
     */
    private void addTagView(MasterTip_Stock.Entity entity, ArticleHolder articleHolder) {
        if (entity.getTag_name() != null) {
            articleHolder.tagContain.removeAllViews();
            for (MasterTip_Stock.TagName tagName : entity.getTag_name()) {
                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.master_live_article_adapter_contain_item_tag, articleHolder.tagContain, false);
                textView.setText(tagName.getTag_name());
                articleHolder.tagContain.addView(textView);
            }
        }
    }

    /**
     * Adds one name and rate view per getStock_name entry, and colors both texts from the stock's
     * getStock_crat value through setStockValueColor.
     */
    private void addStockView(MasterTip_Stock.Entity entity, ArticleHolder articleHolder) {
        if (entity.getStock_name() != null) {
            articleHolder.tagContain.removeAllViews();
            for (MasterTip_Stock.StockName stockName : entity.getStock_name()) {
                View itemView = LayoutInflater.from(mContext).inflate(R.layout.master_live_article_adapter_contain_item_stock, articleHolder.tagContain, false);

                TextView nameStock = (TextView) itemView.findViewById(R.id.stockName);
                TextView rateStock = (TextView) itemView.findViewById(R.id.stockRate);
                nameStock.setText(stockName.getStock_name());
                CalneToCommon.setStockValueSymbol(rateStock, stockName.getStock_crat(), true);
                CalneToCommon.setStockValueColor(mContext, rateStock, stockName.getStock_crat());
                CalneToCommon.setStockValueColor(mContext, nameStock, stockName.getStock_crat());
                articleHolder.tagContain.addView(itemView);
            }
        }
    }

    /**
     * Shared by product and article rows through BaseViewHolder. A non-empty vice title is joined
     * after " | ", so title A with vice title B shows "A | B"; a null or empty vice title shows
     * the title alone.
     */
    private void bindDataProduct(BaseViewHolder holder, final MasterTip_Stock.Entity entity) {
        holder.productImg.setImageURI(entity.getGoods_type_icon());
        //增加副标题显示
        if (!TextUtils.isEmpty(entity.getVice_title()))
            holder.productName.setText(entity.getGoods_title() + " | " + entity.getVice_title());
        else
            holder.productName.setText(entity.getGoods_title());
        // Rebound on each bind like the GuJi handler, so a recycled row reports the entity it now
        // shows.
        holder.checkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView textView = (TextView) v;
                if (!textView.isSelected()) {
                    if (productOnclickListner != null)
                        productOnclickListner.selectProduct(v, entity);
                } else {
                    if (productOnclickListner != null)
                        productOnclickListner.removeProduct(v, entity);
                }
            }
        });
        holder.checkTv.setSelected(entity.isCheck());
    }

    /**
     * Replaces any earlier listener; passing null makes toggle clicks do nothing.
     */
    public void setProductOnclickListner(ProductOnclickListner productOnclickListner) {
        this.productOnclickListner = productOnclickListner;
    }

    /**
     * Called from a row toggle with the clicked view and its entity: selectProduct when the view
     * is not selected, removeProduct when it is.
     */
    public interface ProductOnclickListner {
        void selectProduct(View v, MasterTip_Stock.Entity entity);

        void removeProduct(View v, MasterTip_Stock.Entity entity);

    }

    /**
     * Finds the views that product and article layouts share, so both layouts must contain the
     * checkBox, productImg and productName ids.
     */
    class BaseViewHolder {
        TextView checkTv;
        SimpleDraweeView productImg;
        TextView productName;

        BaseViewHolder(View convertView) {
            checkTv = (TextView) convertView.findViewById(R.id.checkBox);
            productImg = (SimpleDraweeView) convertView.findViewById(R.id.productImg);
            productName = (TextView) convertView.findViewById(R.id.productName);
        }
    }

    class ProductHolder extends BaseViewHolder {
        TextView productPrice;
        TextView hot_container;
        TextView priceTitle;
        ColorStateList priceColors;

        ProductHolder(View v) {
            super(v);
            productPrice = (TextView) v.findViewById(R.id.productPrice);
            // Read right after lookup, before any bind changes the color, so it holds the layout's
            // own price colors.
            priceColors = productPrice.getTextColors();
            hot_container = (TextView) v.findViewById(R.id.hot_container);
            priceTitle = (TextView) v.findViewById(R.id.priceTitle);
        }
    }

    class ArticleHolder extends BaseViewHolder {
        LinearLayout tagContain;

        public ArticleHolder(View v) {
            super(v);
            tagContain = (LinearLayout) v.findViewById(R.id.tagContain);
        }
    }

    /**
     * Holds the GuJi layout's views; it is not a BaseViewHolder, so it cannot be passed to
     * bindDataProduct.
     */
    class GuJiHolder {
        TextView checkBox;
        SimpleDraweeView productImg;
        TextView productName;
        LinearLayout stockContain;

        public GuJiHolder(View v) {
            productImg = (SimpleDraweeView) v.findViewById(R.id.productImg);
            productName = (TextView) v.findViewById(R.id.productName);
            stockContain = (LinearLayout) v.findViewById(R.id.stockContain);
            checkBox = (TextView) v.findViewById(R.id.checkBox);
        }
    }
}
