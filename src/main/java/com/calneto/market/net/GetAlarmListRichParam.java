/*
 * Requests one page of the warning list and reads it as Alarm.
 */
package com.calneto.market.net;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.market.model.Alarm;

@HttpUri("https://warning.backend.example/index.php?c=warning&a=list&v=user&site=warning")
public class GetAlarmListRichParam extends BaseRichParam<Alarm> {
    private int pagesize;
    private int curpage;

    public GetAlarmListRichParam(int pagesize, int curpage) {
        this.pagesize = pagesize;
        this.curpage = curpage;
    }

    /**
     * Both numbers go out as decimal text. For example, pagesize 20 with curpage 3 sends
     * pagesize=20 and curpage=3, ahead of the shared fields.
     */
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("pagesize", pagesize + ""));
        list.add(new NameValuePair("curpage", curpage + ""));
        return super.createHttpBody();
    }
}
