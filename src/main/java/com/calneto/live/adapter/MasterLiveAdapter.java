/*
 * Binds a list of live-feed entries to rows of an Android list, choosing one of 17 row layouts for
 * each entry. getItemViewType maps an entry to a type number from its deletion flag, its show_type
 * (tested through PoolUtils in a fixed order) and its forwarding flag. getView then inflates or
 * recycles the matching layout, keeps its views in a holder stored as the view's tag, and calls
 * the bind helpers for that type. Every row goes through bindBaseDate for the shared header, then
 * through helpers for text, image grid, product, voice, article or guji card, and forwarded rows
 * also go through transpondText. Clicks go to the listener held by the base adapter: onClick1 for
 * the row and its grid images, and onClick2 for the avatar, name and signature views.
 */
package com.calneto.live.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.lib_base_gxs.adapter.CalneToBaseAdapter;
import com.calneto.lib_base_gxs.model.MasterLiveList;
import com.calneto.lib_base_gxs.model.MasterLiveList.MasterLives;
import com.calneto.lib_base_gxs.utils.PoolUtils;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.live.R;

/**
 * Items are MasterLives entries, and every getItem result is cast to that type before binding.
 */
public class MasterLiveAdapter extends CalneToBaseAdapter<MasterLiveList.MasterLives> {


    /**
     * Hands the context and listener to the base adapter. This class reads them back through the
     * inherited mContext and lisetner fields.
     */
    public MasterLiveAdapter(Context mContext, IOnClickLisetner<MasterLiveList.MasterLives> lisetner) {
        super(mContext, lisetner);
    }

    /**
     * Must stay above the largest value getItemViewType can return, which is 16. The list's
     * recycler accepts only types from 0 to count minus 1, and it hands a row only a recycled view
     * of the same type. The holder casts in getView depend on that.
     */
    @Override
    public int getViewTypeCount() {
        return 17;
    }

    @Override
    public int getItemViewType(int position) {
        // The cast assumes the base adapter's data holds only MasterLives entries.
        MasterLiveList.MasterLives masterLives = (MasterLives) getItem(position);
        // Deletion is checked first, so a deleted entry gets type 8 whatever its show_type or
        // forwarding flag is. For example, a deleted forwarded product still gets the delete
        // layout.
        if (masterLives.getIs_del() == 1) {
            return 8;
        }
        // The PoolUtils tests run in this order and the first match wins. In every branch, an
        // is_forwarding value of exactly 1 picks the forwarded variant: a product entry gives 2,
        // or 6 when forwarded. Any other forwarding value counts as not forwarded.
        if (PoolUtils.onlyTextView(masterLives.getShow_type())) {
            if (masterLives.getIs_forwarding() == 1) {
                return 4;
            } else {
                return 0;
            }
        }
        if (PoolUtils.onlyImageView(masterLives.getShow_type())) {
            if (masterLives.getIs_forwarding() == 1) {
                return 5;
            } else {
                return 1;
            }
        }
        if (PoolUtils.containProductView(masterLives.getShow_type())) {
            if (masterLives.getIs_forwarding() == 1) {
                return 6;
            } else {
                return 2;
            }
        }
        // 带语音的
        if (PoolUtils.containVoiceView(masterLives.getShow_type())) {
            if (masterLives.getIs_forwarding() == 1) {
                return 7;
            } else {
                return 3;
            }
        }
        if (PoolUtils.articleWithText(masterLives.getShow_type())) {
            if (masterLives.getIs_forwarding() == 1) {
                return 11;
            } else {
                return 9;
            }
        }
        if (PoolUtils.articleWithVoice(masterLives.getShow_type())) {
            if (masterLives.getIs_forwarding() == 1) {
                return 12;
            } else {
                return 10;
            }
        }
        if (PoolUtils.gujiWithText(masterLives.getShow_type())) {
            if (masterLives.getIs_forwarding() == 1) {
                return 14;
            } else {
                return 13;
            }
        }
        if (PoolUtils.gujiWithVoice(masterLives.getShow_type())) {
            if (masterLives.getIs_forwarding() == 1) {
                return 16;
            } else {
                return 15;
            }
        }
        // A show_type that matches none of the tests falls back to type 0, the plain text layout.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The return value of the base call is ignored. The row view comes from convertView or is
        // inflated below.
        super.getView(position, convertView, parent);
        // This type must match the layout convertView was inflated with, because its tag is cast
        // to that type's holder class.
        int type = getItemViewType(position);
        final MasterLives masterLives = (MasterLives) getItem(position);
        // Each case follows one pattern. With nothing to recycle, it inflates with attachToRoot
        // false and stores a new holder as the tag. Otherwise it takes the holder from the tag.
        // Then it binds the header and the type's own content.
        switch (type) {
            case 0://纯文本
                ViewHolderText holderText = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.masterlivelist_item, parent, false);
                    holderText = new ViewHolderText(convertView);
                    convertView.setTag(holderText);
                } else {
                    holderText = (ViewHolderText) convertView.getTag();
                }
                bindBaseDate(holderText, masterLives);
                // bingText takes a ViewHolderText, so the forwarded text type can use it too,
                // because its holder extends that class.
                bingText(holderText, masterLives);
                break;
            case 1://宫格图片
                ViewHolderImg holderImg = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.masterlivelist_item_img, parent, false);
                    holderImg = new ViewHolderImg(convertView);
                    convertView.setTag(holderImg);
                } else {
                    holderImg = (ViewHolderImg) convertView.getTag();
                }
                bindBaseDate(holderImg, masterLives);
                // bindGridViewImg takes a ViewHolderImg, so the forwarded image type shares it.
                bindGridViewImg(holderImg, masterLives);
                break;
            //产品带图片文案
            case 2:
                ViewHolderProduct holderProduct = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.masterlivelist_item_product, parent, false);
                    holderProduct = new ViewHolderProduct(convertView);
                    convertView.setTag(holderProduct);
                } else {
                    holderProduct = (ViewHolderProduct) convertView.getTag();
                }
                bindBaseDate(holderProduct, masterLives);
                bindProduct(holderProduct, masterLives);
                break;
            //带语音的
            case 3:
                ViewHolderVoice holderVoice = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.masterlivelist_item_voice, parent, false);
                    holderVoice = new ViewHolderVoice(convertView);
                    convertView.setTag(holderVoice);
                } else {
                    holderVoice = (ViewHolderVoice) convertView.getTag();
                }
                bindBaseDate(holderVoice, masterLives);
                // productVoiceData takes a ViewHolderVoice, so the forwarded voice type shares it.
                productVoiceData(holderVoice, masterLives);
                break;
            case 4://文本转发
                ViewHolderTextTranspond transpondHolderText = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.masterlivelist_item_transpond, parent, false);
                    transpondHolderText = new ViewHolderTextTranspond(convertView);
                    convertView.setTag(transpondHolderText);
                } else {
                    transpondHolderText = (ViewHolderTextTranspond) convertView.getTag();
                }
                bindBaseDate(transpondHolderText, masterLives);
                bingText(transpondHolderText, masterLives);
                // Forwarded types call transpondText after the base and content binds. It fills
                // the two extra views, forwarding text and time, that their holders add.
                transpondText(masterLives, transpondHolderText.contentTranspond, transpondHolderText.transpondLiveTime);
                break;
            case 5://图片转发
                ViewHolderImgTranspond holderImgTranspond = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.masterlivelist_item_img_transpond, parent, false);
                    holderImgTranspond = new ViewHolderImgTranspond(convertView);
                    convertView.setTag(holderImgTranspond);
                } else {
                    holderImgTranspond = (ViewHolderImgTranspond) convertView.getTag();
                }
                bindBaseDate(holderImgTranspond, masterLives);
                bindGridViewImg(holderImgTranspond, masterLives);
                transpondText(masterLives, holderImgTranspond.contentTranspond, holderImgTranspond.transpondLiveTime);
                break;
            case 6://产品转发
                ViewHolderProductTranspond holderProductTranspond = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.masterlivelist_item_product_transond, parent, false);
                    holderProductTranspond = new ViewHolderProductTranspond(convertView);
                    convertView.setTag(holderProductTranspond);
                } else {
                    holderProductTranspond = (ViewHolderProductTranspond) convertView.getTag();
                }
                bindBaseDate(holderProductTranspond, masterLives);
                bindProduct(holderProductTranspond, masterLives);
                transpondText(masterLives, holderProductTranspond.contentTranspond, holderProductTranspond.transpondLiveTime);
                break;
            case 7://语音转发
                ViewHolderVoiceTranspond holderVoiceTranspond = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.masterlivelist_item_voice_transpond, parent, false);
                    holderVoiceTranspond = new ViewHolderVoiceTranspond(convertView);
                    convertView.setTag(holderVoiceTranspond);
                } else {
                    holderVoiceTranspond = (ViewHolderVoiceTranspond) convertView.getTag();
                }
                bindBaseDate(holderVoiceTranspond, masterLives);
                productVoiceData(holderVoiceTranspond, masterLives);
                transpondText(masterLives, holderVoiceTranspond.contentTranspond, holderVoiceTranspond.transpondLiveTime);
                break;
            case 8://删除数据
                ViewHolderTextDelete holderTextDelete = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.masterlivelist_item_delete, parent, false);
                    holderTextDelete = new ViewHolderTextDelete(convertView);
                    convertView.setTag(holderTextDelete);
                } else {
                    holderTextDelete = (ViewHolderTextDelete) convertView.getTag();
                }
                bindBaseDate(holderTextDelete, masterLives);
                transpondText(masterLives, holderTextDelete.contentTranspond, holderTextDelete.contentTranspond);
                break;
            case 9://文章文本
                ViewHolderArticleText holderArticleText = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.masterlivelist_article_text, parent, false);
                    holderArticleText = new ViewHolderArticleText(convertView);
                    convertView.setTag(holderArticleText);
                } else {
                    holderArticleText = (ViewHolderArticleText) convertView.getTag();
                }
                bindBaseDate(holderArticleText, masterLives);
                // articleTextData adds the policy text on top of articleData. The article voice
                // types use articleData plus voiceData instead.
                articleTextData(holderArticleText.productName, holderArticleText.contentTv, holderArticleText.tagContain, masterLives);
                break;
            case 10://文章声音
                ViewHolderArticleVoice holderArticleVoice = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.masterlivelist_article_voice, parent, false);
                    holderArticleVoice = new ViewHolderArticleVoice(convertView);
                    convertView.setTag(holderArticleVoice);
                } else {
                    holderArticleVoice = (ViewHolderArticleVoice) convertView.getTag();
                }
                bindBaseDate(holderArticleVoice, masterLives);
                articleData(holderArticleVoice.productName, holderArticleVoice.tagContain, masterLives);
                voiceData(holderArticleVoice.playTime, masterLives);
                break;
            case 11://文章文本转发
                ViewHolderArticleTextTranspond holderArticleTextTranspond = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.masterlivelist_article_text_transpond, parent, false);
                    holderArticleTextTranspond = new ViewHolderArticleTextTranspond(convertView);
                    convertView.setTag(holderArticleTextTranspond);
                } else {
                    holderArticleTextTranspond = (ViewHolderArticleTextTranspond) convertView.getTag();
                }
                bindBaseDate(holderArticleTextTranspond, masterLives);
                articleTextData(holderArticleTextTranspond.productName, holderArticleTextTranspond.contentTv, holderArticleTextTranspond.tagContain, masterLives);
                transpondText(masterLives, holderArticleTextTranspond.contentTranspond, holderArticleTextTranspond.transpondLiveTime);
                break;
            case 12://文章声音转发
                ViewHolderArticleVoiceTranspond holderArticleVoiceTranspond = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.masterlivelist_article_voice_transpond, parent, false);
                    holderArticleVoiceTranspond = new ViewHolderArticleVoiceTranspond(convertView);
                    convertView.setTag(holderArticleVoiceTranspond);
                } else {
                    holderArticleVoiceTranspond = (ViewHolderArticleVoiceTranspond) convertView.getTag();
                }
                bindBaseDate(holderArticleVoiceTranspond, masterLives);
                articleData(holderArticleVoiceTranspond.productName, holderArticleVoiceTranspond.tagContain, masterLives);
                voiceData(holderArticleVoiceTranspond.playTime, masterLives);
                transpondText(masterLives, holderArticleVoiceTranspond.contentTranspond, holderArticleVoiceTranspond.transpondLiveTime);
                break;
            case 13:
                ViewHolderGuJiText holderGuJiText = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.masterlivelist_guji_text, parent, false);
                    holderGuJiText = new ViewHolderGuJiText(convertView);
                    convertView.setTag(holderGuJiText);
                } else {
                    holderGuJiText = (ViewHolderGuJiText) convertView.getTag();
                }
                bindBaseDate(holderGuJiText, masterLives);
                // The text guji layouts pass their liveContent view, so bindGujiData can show or
                // hide the policy text in it.
                bindGujiData(masterLives, holderGuJiText.productName, holderGuJiText.productPrice, holderGuJiText.liveContent, holderGuJiText.productImg);
                break;
            case 14:
                ViewHolderGuJiTextTranspond holderGuJiTextTranspond = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.masterlivelist_guji_text_transpond, parent, false);
                    holderGuJiTextTranspond = new ViewHolderGuJiTextTranspond(convertView);
                    convertView.setTag(holderGuJiTextTranspond);
                } else {
                    holderGuJiTextTranspond = (ViewHolderGuJiTextTranspond) convertView.getTag();
                }
                bindBaseDate(holderGuJiTextTranspond, masterLives);
                bindGujiData(masterLives, holderGuJiTextTranspond.productName, holderGuJiTextTranspond.productPrice, holderGuJiTextTranspond.liveContent, holderGuJiTextTranspond.productImg);
                transpondText(masterLives, holderGuJiTextTranspond.contentTranspond, holderGuJiTextTranspond.transpondLiveTime);
                break;
            case 15:
                ViewHolderGuJiVoice holderGuJiVoice = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.masterlivelist_guji_voice, parent, false);
                    holderGuJiVoice = new ViewHolderGuJiVoice(convertView);
                    convertView.setTag(holderGuJiVoice);
                } else {
                    holderGuJiVoice = (ViewHolderGuJiVoice) convertView.getTag();
                }
                bindBaseDate(holderGuJiVoice, masterLives);
                // Null goes in for liveContent because this holder has no such field. bindGujiData
                // then skips the policy text.
                bindGujiData(masterLives, holderGuJiVoice.productName, holderGuJiVoice.productPrice, null, holderGuJiVoice.productImg);
                voiceData(holderGuJiVoice.playTime, masterLives);
                break;
            case 16:
                ViewHolderGuJiVoiceTranspond holderGuJiVoiceTranspond = null;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.masterlivelist_guji_voice_transpond, parent, false);
                    holderGuJiVoiceTranspond = new ViewHolderGuJiVoiceTranspond(convertView);
                    convertView.setTag(holderGuJiVoiceTranspond);
                } else {
                    holderGuJiVoiceTranspond = (ViewHolderGuJiVoiceTranspond) convertView.getTag();
                }
                bindBaseDate(holderGuJiVoiceTranspond, masterLives);
                bindGujiData(masterLives, holderGuJiVoiceTranspond.productName, holderGuJiVoiceTranspond.productPrice, null, holderGuJiVoiceTranspond.productImg);
                voiceData(holderGuJiVoiceTranspond.playTime, masterLives);
                transpondText(masterLives, holderGuJiVoiceTranspond.contentTranspond, holderGuJiVoiceTranspond.transpondLiveTime);
                break;
        }
        // The row listener is replaced on every bind, so a recycled row reports the entry now at
        // this position. masterLives is final so the anonymous class can capture it.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lisetner.onClick1(v, masterLives);
            }
        });
        return convertView;
    }

    /**
     * Fills the guji product card with the title, a price line, optional policy text and the image
     * URI from getMj_icon. A sell price of exactly 0 shows the free label. Any other value,
     * including a negative one, is shown after the yen sign.
     */
    private void bindGujiData(MasterLives masterLives, TextView productName, TextView productPrice, TextView liveContent, SimpleDraweeView productImg) {
        productName.setText(masterLives.getObject_title());
        if (masterLives.getSell_price() != 0) {
            productPrice.setText("¥" + masterLives.getSell_price());
        } else {
            productPrice.setText("免费");
        }
        // liveContent is null when the caller's layout has no text area. Otherwise the view is
        // shown only for non-empty policy content and hidden again for empty content, so a
        // recycled row does not keep stale text.
        if (liveContent != null) {
            if (!TextUtils.isEmpty(masterLives.getPolicy_content())) {
                liveContent.setVisibility(View.VISIBLE);
                liveContent.setText(masterLives.getPolicy_content());
            } else {
                liveContent.setVisibility(View.GONE);
            }
        }
        // setImageURI on the SimpleDraweeView loads the icon from its URI string.
        productImg.setImageURI(masterLives.getMj_icon());
    }


    /**
     * Binds the title and the tag or stock rows through articleData first. The policy text is then
     * shown only when it is non-empty. TextUtils.isEmpty also treats null as empty, so a null text
     * hides contentTv as well.
     */
    private void articleTextData(TextView productName, TextView contentTv, LinearLayout tagContain, MasterLives masterLives) {
        articleData(productName, tagContain, masterLives);
        if (TextUtils.isEmpty(masterLives.getPolicy_content())) {
            contentTv.setVisibility(View.GONE);
        } else {
            contentTv.setVisibility(View.VISIBLE);
            contentTv.setText(masterLives.getPolicy_content());
        }
    }

    /**
     * Article type 1 fills the container with tag views, and types 2 and 3 fill it with stock
     * rows, so one LinearLayout holds either kind. For any other article type, this method sets
     * only the title and leaves the container's children as they are.
     */
    private void articleData(TextView productName, LinearLayout tagContain, MasterLives masterLives) {
        productName.setText(masterLives.getObject_title());
        if (masterLives.getArticle_type() == 1) {
            articleTagData(tagContain, masterLives);
        } else if (masterLives.getArticle_type() == 2 || masterLives.getArticle_type() == 3) {
            articleStockData(tagContain, masterLives);
        }
    }

    /**
     * Shows the forwarding comment when it is non-empty and hides the view otherwise. The L suffix
     * makes the multiplication run in long even if policytime is an int. For example,
     * 1,700,000,000 times 1000 gives 1,700,000,000,000, which is far past the int limit of about
     * 2.1 billion.
     */
    private void transpondText(MasterLives masterLives, TextView contentTranspond, TextView transpondLiveTime) {
        if (TextUtils.isEmpty(masterLives.getForwarding_content())) {
            contentTranspond.setVisibility(View.GONE);
        } else {
            contentTranspond.setVisibility(View.VISIBLE);
            contentTranspond.setText(masterLives.getForwarding_content());
        }
        // Skipped when the caller has no time view to fill, for example when findViewById found no
        // such id in the layout.
        if (transpondLiveTime != null) {
            transpondLiveTime.setText(TimeUtil.getTimeToStrNoYear(masterLives.getPolicytime() * 1000L));
        }
    }

    /**
     * Scales the play time by 1000 and formats it with the mm:ss pattern through TimeUtil. For
     * example, a play time of 75 is passed as 75000.
     */
    private void voiceData(TextView playTime, MasterLives masterLives) {
        playTime.setText(TimeUtil.getTimeStr(masterLives.getPlaytime() * 1000, "mm:ss"));
    }

    /**
     * 设置语音产品信息
     *
     * @param holderVoice
     * @param masterLives
     */
    private void productVoiceData(ViewHolderVoice holderVoice, MasterLives masterLives) {
        // The play time is bound first, whatever the object type. The rest follows the same
        // pricing rules as bindProduct, but only object types 2, 3, 4 and 9 show the productLin
        // block. Any other type hides the block and writes nothing into it.
        voiceData(holderVoice.playTime,masterLives);
        // These are the only object types that carry a product block in a voice row.
        if (masterLives.getObject_type() == 2 || masterLives.getObject_type() == 3 || masterLives.getObject_type() == 4 || masterLives.getObject_type() == 9) {
            holderVoice.productLin.setVisibility(View.VISIBLE);
            if (masterLives.getObject_type() == 2 || masterLives.getObject_type() == 3) {
            } else if (masterLives.getObject_type() == 3) {
            }
            // Title and vice title are joined with " | " when the vice title is non-empty, so "A"
            // and "B" become "A | B". Otherwise the title alone is shown, trimmed.
            if (!TextUtils.isEmpty(masterLives.getVice_title())) {
                holderVoice.productName.setText(masterLives.getObject_title() + " | " + masterLives.getVice_title());
            } else {
                holderVoice.productName.setText(masterLives.getObject_title().trim());
            }
            // Type 4 shows a validity period instead of a price. A null cycle is written back into
            // the model as "0", so the entry itself changes and later binds see "0". hot_container
            // is hidden and the text is grey.
            if (masterLives.getObject_type() == 4) {
                if (masterLives.getCycle() == null) {
                    masterLives.setCycle("0");
                }
                holderVoice.hot_container.setVisibility(View.GONE);
                holderVoice.priceTitle.setText("");
                holderVoice.productPrice.setVisibility(View.VISIBLE);
                holderVoice.productPrice.setText("有效期" + masterLives.getCycle() + "交易日");
                holderVoice.productPrice.setTextColor(mContext.getResources().getColor(R.color.gary_search));
            } else if (masterLives.getObject_type() == 3) {
                holderVoice.priceTitle.setText("");
                if (masterLives.getSell_price() == 0) {
                    holderVoice.hot_container.setVisibility(View.VISIBLE);
                    holderVoice.productPrice.setVisibility(View.GONE);
                } else {
                    holderVoice.hot_container.setVisibility(View.GONE);
                    holderVoice.productPrice.setVisibility(View.VISIBLE);
                    holderVoice.productPrice.setText("¥" + CalneToCommon.number2StockDecimal2(masterLives.getSell_price() + ""));
                }
            } else {
                holderVoice.hot_container.setVisibility(View.GONE);
                holderVoice.priceTitle.setText("");
                holderVoice.productPrice.setVisibility(View.GONE);
                holderVoice.productPrice.setTextColor(mContext.getResources().getColor(R.color.red_text));
                if (masterLives.getSell_price() == 0) {
                    CalneToCommon.setStockValueSymbol(holderVoice.productPrice, masterLives.getPlan_income_rate(), true);
                    holderVoice.productPrice.append("(免费)");
                } else {
                    CalneToCommon.setStockValueSymbol(holderVoice.productPrice, masterLives.getPlan_income_rate(), true);
                }
            }
        } else {
            holderVoice.productLin.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定文字
     *
     * @param holderText
     * @param masterLives
     */
    private void bingText(ViewHolderText holderText, MasterLives masterLives) {
        // Used for both the plain and the forwarded text types. There is no empty check, so an
        // empty content leaves the view visible with no text.
        holderText.content.setText(masterLives.getPolicy_content());
    }

    /**
     * 带产品信息的
     *
     * @param holderProduct
     * @param masterLives
     */
    private void bindProduct(ViewHolderProduct holderProduct, MasterLives masterLives) {
        // The policy text is shown only when it is non-empty. Unlike productVoiceData, nothing
        // here depends on the object type being in a set, so every product row gets a name and one
        // of the three price forms below.
        if (TextUtils.isEmpty(masterLives.getPolicy_content())) {
            holderProduct.content.setVisibility(View.GONE);
        } else {
            holderProduct.content.setVisibility(View.VISIBLE);
            holderProduct.content.setText(masterLives.getPolicy_content());
        }

        if (masterLives.getObject_type() == 2 || masterLives.getObject_type() == 3) {
        } else if (masterLives.getObject_type() == 3) {
        }
        // Same title rule as productVoiceData: the vice title is appended after " | " when
        // present, and the title is trimmed otherwise.
        if (!TextUtils.isEmpty(masterLives.getVice_title())) {
            holderProduct.productName.setText(masterLives.getObject_title() + " | " + masterLives.getVice_title());
        } else {
            holderProduct.productName.setText(masterLives.getObject_title().trim());
        }
        // Object type 4 takes the validity-period form, and type 3 takes the yen price or
        // hot_container. Every other type, including types outside 2 to 4, takes the plan income
        // rate form in the last branch.
        if (masterLives.getObject_type() == 4) {
            if (masterLives.getCycle() == null) {
                masterLives.setCycle("0");
            }
            holderProduct.hot_container.setVisibility(View.GONE);
            holderProduct.priceTitle.setText("");
            holderProduct.productPrice.setVisibility(View.VISIBLE);
            holderProduct.productPrice.setText("有效期" + masterLives.getCycle() + "交易日");
            holderProduct.productPrice.setTextColor(mContext.getResources().getColor(R.color.gary_search));
        } else if (masterLives.getObject_type() == 3) {
            holderProduct.priceTitle.setText("");
            if (masterLives.getSell_price() == 0) {
                holderProduct.hot_container.setVisibility(View.VISIBLE);
                holderProduct.productPrice.setVisibility(View.GONE);
            } else {
                holderProduct.hot_container.setVisibility(View.GONE);
                holderProduct.productPrice.setVisibility(View.VISIBLE);
                holderProduct.productPrice.setText("¥" + CalneToCommon.number2StockDecimal2(masterLives.getSell_price() + ""));
            }
        } else {
            holderProduct.hot_container.setVisibility(View.GONE);
            holderProduct.priceTitle.setText("");
            holderProduct.productPrice.setVisibility(View.GONE);
            holderProduct.productPrice.setTextColor(mContext.getResources().getColor(R.color.red_text));
            // setStockValueSymbol writes the rate in both branches, and the free suffix is
            // appended after it only for a zero price. The suffix must come second, because append
            // adds to whatever text the call left.
            if (masterLives.getSell_price() == 0) {
                CalneToCommon.setStockValueSymbol(holderProduct.productPrice, masterLives.getPlan_income_rate(), true);
                holderProduct.productPrice.append("(免费)");
            } else {
                CalneToCommon.setStockValueSymbol(holderProduct.productPrice, masterLives.getPlan_income_rate(), true);
            }
        }
    }

    /**
     * Binds the text, then builds the image grid only when getImg_up is non-null and has at least
     * one entry. One image gets one column, and two or more get three columns, so 4 images lay out
     * as a row of 3 and a row of 1.
     */
    private void bindGridViewImg(ViewHolderImg viewHolderImt, final MasterLives masterLives) {
        viewHolderImt.content.setText(masterLives.getPolicy_content());
        if (masterLives.getImg_up() != null && masterLives.getImg_up().size() > 0) {
            if (masterLives.getImg_up().size() < 2) {
                viewHolderImt.imgGridView.setNumColumns(1);
            } else {
                viewHolderImt.imgGridView.setNumColumns(3);
            }
            // A fresh grid adapter is created for each bind. Its onClick0 reports a tap on any
            // image as a row click, onClick1 with the whole entry, and the image's own string is
            // not passed on. Its other two callbacks do nothing.
            MasterLiveGridViewAdapter adapter = new MasterLiveGridViewAdapter(mContext, new IOnClickLisetner<String>() {
                @Override
                public void onClick0(View v, String s) {
                    lisetner.onClick1(v, masterLives);
                }

                @Override
                public void onClick1(View v, String s) {

                }

                @Override
                public void onClick2(View v, String s) {

                }

            });
            // Setting a new adapter on every bind replaces the one left by the previous entry that
            // used this recycled row.
            adapter.setData(masterLives.getImg_up());
            viewHolderImt.imgGridView.setAdapter(adapter);
        }
    }

    /**
     * 设置基本数据
     *
     * @param holder
     * @param masterLives
     */
    private void bindBaseDate(ViewHolder holder, final MasterLives masterLives) {
        // Every holder extends ViewHolder, so all 17 layouts share this header bind. When the
        // policy title is empty, the room name falls back to the seller name plus the live-room
        // suffix.
        if (StringUtil.isEmpty(masterLives.getPolicy_title())) {
            holder.liveRoomName.setText(masterLives.getSeller_name() + "的直播");
        } else {
            holder.liveRoomName.setText(masterLives.getPolicy_title());
        }
        // Any exception while setting the signature is printed, and the view falls back to empty
        // text.
        try {
            holder.fansNum.setText(masterLives.getSignature());
        } catch (Exception e) {
            e.printStackTrace();
            holder.fansNum.setText("");
        }

        // The daily hit count goes through CalneToCommon's number formatting between the fixed
        // prefix and suffix.
        holder.lookNum.setText("今日观看" + CalneToCommon.getNumberFormat(masterLives.getDay_hit_num()) + "人");
        // The avatar is loaded from a URI string by the SimpleDraweeView.
        holder.masterHead.setImageURI(masterLives.getAvatar());
        holder.masterName.setText(masterLives.getSeller_name());
        // The success rate is formatted into tipSuccessRate by CalneToCommon.setCommonNumber,
        // which also gets the context.
        CalneToCommon.setCommonNumber(mContext, holder.tipSuccessRate, masterLives.getSuccess_rate(), true);
        // The avatar, signature and name all report onClick2 with this entry. Each checks lisetner
        // for null first, and all are set again on every bind so a recycled row points at its
        // current entry.
        holder.masterHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisetner != null) {
                    lisetner.onClick2(v, masterLives);
                }
            }
        });
        holder.fansNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisetner != null) {
                    lisetner.onClick2(v, masterLives);
                }
            }
        });
        holder.masterName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisetner != null) {
                    lisetner.onClick2(v, masterLives);
                }
            }
        });
    }


    /**
     * 标签数据
     *
     * @param masterLives
     */
    private void articleTagData(LinearLayout tagContain, MasterLives masterLives) {
        // Clears the container first, so a recycled row does not keep the previous entry's tags.
        // Each tag is inflated as a single TextView with attachToRoot false and then added
        // explicitly. A null tag list leaves the container empty.
        tagContain.removeAllViews();
        if (masterLives.getArticle_tag() != null) {
            for (MasterLiveList.ArticleTag tag : masterLives.getArticle_tag()) {
                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.master_live_article_adapter_contain_item_tag, tagContain, false);
                textView.setText(tag.getTag_name());
                tagContain.addView(textView);
            }
        }
    }

    /**
     * Same clear-then-fill pattern for stocks. Each inflated row shows the stock name and its rate
     * with a sign from setStockValueSymbol. Both texts are coloured from the same getStock_crat
     * value, so name and rate always share a colour.
     */
    private void articleStockData(LinearLayout stockContain, MasterLives masterLives) {
        stockContain.removeAllViews();
        if (masterLives.getArticle_stock() != null) {
            for (MasterLiveList.ArticleStock stock : masterLives.getArticle_stock()) {
                View top = LayoutInflater.from(mContext).inflate(R.layout.master_live_article_adapter_contain_item_stock, stockContain, false);
                TextView stockNameTv = (TextView) top.findViewById(R.id.stockName);
                TextView stockRate = (TextView) top.findViewById(R.id.stockRate);
                stockNameTv.setText(stock.getStock_name());
                CalneToCommon.setStockValueSymbol(stockRate, stock.getStock_crat(), true);
                CalneToCommon.setStockValueColor(mContext, stockRate, stock.getStock_crat());
                CalneToCommon.setStockValueColor(mContext, stockNameTv, stock.getStock_crat());
                stockContain.addView(top);
            }
        }
    }

    /**
     * Looks up the header views once per inflated row, so later binds of the recycled view skip
     * findViewById. Every row holder extends this class, which is what lets bindBaseDate accept
     * any of them.
     */
    class ViewHolder {
        SimpleDraweeView masterHead;// 头像
        TextView masterName;// 老师昵称
        TextView masterTag;// 标签
        TextView tipSuccessRate;// 成功率
        ImageView masterTypeImg;
        TextView mastersType;// 职称
        TextView lookNum;// 查看次数
        TextView liveRoomName;// 直播间名称
        /**
         * Shows the signature text, and a tap on it reports onClick2 like the avatar and name.
         */
        TextView fansNum;

        ViewHolder(View view) {
            liveRoomName = (TextView) view.findViewById(R.id.liveRoomName);
            mastersType = (TextView) view.findViewById(R.id.masters_type);
            masterTypeImg = (ImageView) view.findViewById(R.id.masterTypeImg);
            lookNum = (TextView) view.findViewById(R.id.lookNum);
            masterHead = (SimpleDraweeView) view.findViewById(R.id.masterHead);
            masterName = (TextView) view.findViewById(R.id.masterName);
            masterTag = (TextView) view.findViewById(R.id.masterTag);
            tipSuccessRate = (TextView) view.findViewById(R.id.tipSuccessRate);
            fansNum = (TextView) view.findViewById(R.id.fansNum);
        }
    }

    /**
     * 纯文本
     */
    class ViewHolderText extends ViewHolder {
        /**
         * Receives the policy content in bingText.
         */
        TextView content;

        ViewHolderText(View view) {
            super(view);
            content = (TextView) view.findViewById(R.id.content);
        }
    }

    /**
     * Each forwarded holder extends its base holder and adds contentTranspond and
     * transpondLiveTime, the two views transpondText fills. The base binds therefore work on it
     * unchanged.
     */
    class ViewHolderTextTranspond extends ViewHolderText {
        TextView transpondLiveTime;
        TextView contentTranspond;

        ViewHolderTextTranspond(View view) {
            super(view);
            contentTranspond = (TextView) view.findViewById(R.id.contentTranspond);
            transpondLiveTime = (TextView) view.findViewById(R.id.transpondLiveTime);
        }
    }

    /**
     * Declares its own content field, separate from ViewHolderText's, so bingText cannot take this
     * holder. bindGridViewImg fills it instead.
     */
    class ViewHolderImg extends ViewHolder {
        GridView imgGridView;
        TextView content;

        ViewHolderImg(View view) {
            super(view);
            imgGridView = (GridView) view.findViewById(R.id.imgGridView);
            content = (TextView) view.findViewById(R.id.content);
        }
    }

    /**
     * The forwarded image holder adds the forwarding text and time views to the grid layout's
     * holder.
     */
    class ViewHolderImgTranspond extends ViewHolderImg {
        TextView transpondLiveTime;
        TextView contentTranspond;

        ViewHolderImgTranspond(View view) {
            super(view);
            contentTranspond = (TextView) view.findViewById(R.id.contentTranspond);
            transpondLiveTime = (TextView) view.findViewById(R.id.transpondLiveTime);
        }
    }

    /**
     * Used by bindProduct. hot_container is a TextView that is shown instead of productPrice only
     * for type 3 products with a zero sell price.
     */
    class ViewHolderProduct extends ViewHolder {
        ImageView productImg;
        TextView productName;
        TextView productPrice;
        TextView priceTitle;
        TextView hot_container;
        TextView content;

        ViewHolderProduct(View view) {
            super(view);
            productImg = (ImageView) view.findViewById(R.id.productImg);
            productName = (TextView) view.findViewById(R.id.productName);
            productPrice = (TextView) view.findViewById(R.id.productPrice);
            priceTitle = (TextView) view.findViewById(R.id.priceTitle);
            hot_container = (TextView) view.findViewById(R.id.hot_container);
            content = (TextView) view.findViewById(R.id.content);
        }
    }

    /**
     * The forwarded product holder adds the forwarding text and time views to the product holder.
     */
    class ViewHolderProductTranspond extends ViewHolderProduct {
        TextView transpondLiveTime;
        TextView contentTranspond;

        ViewHolderProductTranspond(View view) {
            super(view);
            contentTranspond = (TextView) view.findViewById(R.id.contentTranspond);
            transpondLiveTime = (TextView) view.findViewById(R.id.transpondLiveTime);
        }
    }

    /**
     * Like the product holder, but adds playTime for voiceData and productLin, the block that
     * productVoiceData shows or hides as a whole.
     */
    class ViewHolderVoice extends ViewHolder {
        ImageView productImg;
        TextView productName;
        TextView productPrice;
        TextView hot_container;
        TextView priceTitle;
        TextView playTime;
        View productLin;

        ViewHolderVoice(View view) {
            super(view);
            productImg = (ImageView) view.findViewById(R.id.productImg);
            productName = (TextView) view.findViewById(R.id.productName);
            productPrice = (TextView) view.findViewById(R.id.productPrice);
            priceTitle = (TextView) view.findViewById(R.id.priceTitle);
            hot_container = (TextView) view.findViewById(R.id.hot_container);
            playTime = (TextView) view.findViewById(R.id.playTime);
            productLin = (View) view.findViewById(R.id.productLin);
        }
    }

    /**
     * The forwarded voice holder adds the forwarding text and time views to the voice holder.
     */
    class ViewHolderVoiceTranspond extends ViewHolderVoice {
        TextView transpondLiveTime;
        TextView contentTranspond;

        ViewHolderVoiceTranspond(View view) {
            super(view);
            contentTranspond = (TextView) view.findViewById(R.id.contentTranspond);
            transpondLiveTime = (TextView) view.findViewById(R.id.transpondLiveTime);
        }
    }

    /**
     * Holder for deleted entries. Besides the header views, it looks up content and
     * contentTranspond.
     */
    class ViewHolderTextDelete extends ViewHolder {
        TextView contentTranspond;
        TextView content;

        ViewHolderTextDelete(View view) {
            super(view);
            content = (TextView) view.findViewById(R.id.content);
            contentTranspond = (TextView) view.findViewById(R.id.contentTranspond);
        }
    }

    /**
     * tagContain is the container that articleData refills with tag views or stock rows, and
     * contentTv takes the policy text.
     */
    class ViewHolderArticleText extends ViewHolder {
        TextView contentTv;
        ImageView articleImg;
        TextView productName;
        LinearLayout tagContain;
        LinearLayout articleLin;

        ViewHolderArticleText(View view) {
            super(view);
            articleImg = (ImageView) view.findViewById(R.id.articleImg);
            productName = (TextView) view.findViewById(R.id.productName);
            tagContain = (LinearLayout) view.findViewById(R.id.tagContain);
            contentTv = (TextView) view.findViewById(R.id.contentTv);
            articleLin = (LinearLayout) view.findViewById(R.id.articleLin);
        }
    }

    /**
     * Voice article holder: it has no text view for the policy content, so it is bound with
     * articleData and voiceData.
     */
    class ViewHolderArticleVoice extends ViewHolder {
        ImageView articleImg;
        TextView productName;
        LinearLayout tagContain;
        TextView playTime;
        LinearLayout articleLin;

        ViewHolderArticleVoice(View view) {
            super(view);
            articleImg = (ImageView) view.findViewById(R.id.articleImg);
            productName = (TextView) view.findViewById(R.id.productName);
            tagContain = (LinearLayout) view.findViewById(R.id.tagContain);
            playTime = (TextView) view.findViewById(R.id.playTime);
            articleLin = (LinearLayout) view.findViewById(R.id.articleLin);
        }
    }

    /**
     * The forwarded article text holder adds the forwarding text and time views to the article
     * text holder.
     */
    class ViewHolderArticleTextTranspond extends ViewHolderArticleText {
        TextView contentTranspond;
        TextView transpondLiveTime;

        ViewHolderArticleTextTranspond(View view) {
            super(view);
            contentTranspond = (TextView) view.findViewById(R.id.contentTranspond);
            transpondLiveTime = (TextView) view.findViewById(R.id.transpondLiveTime);
        }
    }

    /**
     * The forwarded article voice holder adds the forwarding text and time views to the article
     * voice holder.
     */
    class ViewHolderArticleVoiceTranspond extends ViewHolderArticleVoice {
        TextView contentTranspond;
        TextView transpondLiveTime;

        ViewHolderArticleVoiceTranspond(View view) {
            super(view);
            contentTranspond = (TextView) view.findViewById(R.id.contentTranspond);
            transpondLiveTime = (TextView) view.findViewById(R.id.transpondLiveTime);
        }
    }

    /**
     * productImg is a SimpleDraweeView because bindGujiData loads it from a URI, and liveContent
     * receives the optional policy text.
     */
    class ViewHolderGuJiText extends ViewHolder {
        TextView productName;
        SimpleDraweeView productImg;
        TextView liveContent;
        TextView productPrice;
        LinearLayout raiseLin;

        ViewHolderGuJiText(View view) {
            super(view);
            productImg = (SimpleDraweeView) view.findViewById(R.id.productImg);
            productName = (TextView) view.findViewById(R.id.productName);
            productPrice = (TextView) view.findViewById(R.id.productPrice);
            liveContent = (TextView) view.findViewById(R.id.liveContent);
            raiseLin = (LinearLayout) view.findViewById(R.id.raiseLin);
        }
    }

    /**
     * The forwarded guji text holder adds the forwarding text and time views to the guji text
     * holder.
     */
    class ViewHolderGuJiTextTranspond extends ViewHolderGuJiText {
        TextView contentTranspond;
        TextView transpondLiveTime;

        ViewHolderGuJiTextTranspond(View view) {
            super(view);
            contentTranspond = (TextView) view.findViewById(R.id.contentTranspond);
            transpondLiveTime = (TextView) view.findViewById(R.id.transpondLiveTime);
        }
    }

    /**
     * Has no liveContent field, which is why the voice guji types pass null for it to
     * bindGujiData. playTime is filled by voiceData.
     */
    class ViewHolderGuJiVoice extends ViewHolder {
        TextView productName;
        SimpleDraweeView productImg;
        TextView productPrice;
        ProgressBar playProgress;
        ImageView playImg;
        TextView playTime;
        LinearLayout playerLin;
        LinearLayout raiseLin;

        ViewHolderGuJiVoice(View view) {
            super(view);
            productImg = (SimpleDraweeView) view.findViewById(R.id.productImg);
            productName = (TextView) view.findViewById(R.id.productName);
            productPrice = (TextView) view.findViewById(R.id.productPrice);

            playImg = (ImageView) view.findViewById(R.id.playImg);
            playProgress = (ProgressBar) view.findViewById(R.id.playProgress);
            playTime = (TextView) view.findViewById(R.id.playTime);
            playerLin = (LinearLayout) view.findViewById(R.id.playerLin);
            raiseLin = (LinearLayout) view.findViewById(R.id.raiseLin);
        }
    }

    /**
     * The forwarded guji voice holder adds the forwarding text and time views to the guji voice
     * holder.
     */
    class ViewHolderGuJiVoiceTranspond extends ViewHolderGuJiVoice {
        TextView contentTranspond;
        TextView transpondLiveTime;

        ViewHolderGuJiVoiceTranspond(View view) {
            super(view);
            contentTranspond = (TextView) view.findViewById(R.id.contentTranspond);
            transpondLiveTime = (TextView) view.findViewById(R.id.transpondLiveTime);
        }
    }
}
