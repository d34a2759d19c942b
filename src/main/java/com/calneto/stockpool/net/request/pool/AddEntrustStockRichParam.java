/*
 * Submits an order into a combine. The constructor captures the combine, stock code, amount, price
 * and direction, and createHttpBody turns them into form pairs before BaseRichParam builds the
 * body; the reply is read as BaseStringData.
 */
package com.calneto.stockpool.net.request.pool;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.lib_base.model.base.BaseStringData;
import com.calneto.market.net.BaseRichParam;

@HttpUri("https://seller.api.stockapp.example/index.php?c=entrust_new&a=add")
public class AddEntrustStockRichParam extends BaseRichParam<BaseStringData> {
    private int combine_id;  //组合id 自然需要对应委托组合的id
    private String stock_code;  //股票代码
    private int entrust_amount;  //委托数量
    private float entrust_price;  //委托价格
    private int handle;  //买卖方向

    /**
     * Direction values for handle. The constructors take any int and do not check it against these
     * two.
     */
    public final static int HANDLE_BUY_IN = 0;
    public final static int HANDLE_SOLD_OUT = 1;

    private String reason;  //委托理由

    public AddEntrustStockRichParam(int combine_id, String stock_code, int entrust_amount, float entrust_price, int handle, String reason) {
        super();
        this.combine_id = combine_id;
        this.stock_code = stock_code;
        this.entrust_amount = entrust_amount;
        this.entrust_price = entrust_price;
        this.handle = handle;
        this.reason = reason;
    }

    /**
     * Same as the six-argument form, but leaves reason null.
     */
    public AddEntrustStockRichParam(int combine_id, String stock_code, int entrust_amount, float entrust_price, int handle) {
        super();
        this.combine_id = combine_id;
        this.stock_code = stock_code;
        this.entrust_amount = entrust_amount;
        this.entrust_price = entrust_price;
        this.handle = handle;
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("combine_id",    combine_id+""));
        list.add(new NameValuePair("stock_code",    stock_code));
        list.add(new NameValuePair("entrust_amount",    entrust_amount+""));
        // The float is turned to text by Java's Float.toString rules, so 10f is sent as "10.0",
        // 12.35f as "12.35", and a very small price such as 0.0001f as "1.0E-4".
        list.add(new NameValuePair("entrust_price",    entrust_price+""));
        list.add(new NameValuePair("handle",    handle+""));
        list.add(new NameValuePair("reason",    "买入"));
        return super.createHttpBody();
    }
}
