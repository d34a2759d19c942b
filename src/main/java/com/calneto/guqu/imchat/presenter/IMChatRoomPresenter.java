/*
 * Drives one chat screen. It reads the group and target ids from the launching Intent and turns
 * user actions into IMMessage objects, which it sends through the application's IM client. It also
 * runs REST calls through three biz helpers and passes their results to the view. While resumed it
 * registers itself as the IM client's message listener, so incoming, history, recall, delete, send
 * and status events go straight to the view. Callbacks reach this class only after onResume has
 * run; onPause stops UI updates and leaves the conversation, and onDestroy drops the listener only
 * if it is still this presenter.
 */
package com.calneto.guqu.imchat.presenter;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.calneto.guqu.imchat.activity.IMChatRoomActivity;
import com.calneto.guqu.imchat.biz.ChatBiz;
import com.calneto.guqu.imchat.biz.GroupChatSettingBiz;
import com.calneto.guqu.imchat.biz.ShareBiz;
import com.calneto.guqu.imchat.model.GroupPersonBean;
import com.calneto.guqu.imchat.model.IMFace;
import com.calneto.guqu.imchat.util.ImageUtils;
import com.calneto.imsdk.database.table.IMMessage;
import com.calneto.imsdk.http.IMHttpBiz;
import com.calneto.imsdk.listener.IMMessageListener;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.presenter.BasePresenter;
import com.calneto.lib_base.utils.file.CacheFileUtil;
import com.calneto.netlib.utils.LogUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class IMChatRoomPresenter extends BasePresenter implements IMChatRoomContract.Presenter, IMMessageListener {
    private IMChatRoomContract.View view;
    private String group_id;
    /**
     * Starts as "0", but the constructor always overwrites it with the intent extra, so the
     * default never survives construction.
     */
    private String target_id = "0";
    /**
     * Each helper supplies observables for a different set of REST calls; this room's ids are
     * passed explicitly on every call.
     */
    private GroupChatSettingBiz biz = new GroupChatSettingBiz();
    private ChatBiz chatBiz = new ChatBiz();
    private ShareBiz shareBiz = new ShareBiz();

    /**
     * The provider is handed to BasePresenter, which the bindUntilEvent calls below rely on. Both
     * ids come from Intent extras and are never reassigned here.
     */
    public IMChatRoomPresenter(IMChatRoomContract.View view, LifecycleProvider<ActivityEvent> provider, Intent intent) {
        super(provider,null);
        this.view = view;
        this.group_id = intent.getStringExtra(IMChatRoomActivity.PARM_GROUP_ID);
        this.target_id = intent.getStringExtra(IMChatRoomActivity.PARM_TAGET_ID);
    }

    /**
     * Builds the skeleton shared by every outgoing message: this room's ids plus the application
     * clock divided by 1000, e.g. 5250000 gives 5250. Callers add msg_event and a detail before
     * sending.
     */
    private IMMessage createMessage(){
        IMMessage message = new IMMessage();
        message.setTarget_id(this.target_id);
        message.setGroup_id(this.group_id);
        message.setI_time(BaseApplication.getInstance().getTime()/1000);
        return message;
    }

    @Override
    public void getGoodsTypeByMasterId(int masterId) {
    }

    /**
     * 获取消息列表
     * @param startTime
     * @param startId
     * @param rows
     */
    @Override
    public void getMessageList(long startTime, int startId, int rows) {
        // Nothing is returned here: the IM client is asked for rows messages starting from
        // startTime and startId, and history lists reach the view only through
        // onGetHistoryMessage. When no client exists, the request is silently skipped.
        if(BaseApplication.getInstance().getImClient() != null)
        BaseApplication.getInstance().getImClient().getHistoryMessage(target_id, group_id, startTime, startId, rows);
    }

    @Override
    public void getDialogStatus(){
        // Returns before subscribing when no view is attached, since every callback below writes
        // to it.
        if(view==null) return;
        // bindUntilEvent ends the subscription on the given lifecycle events. doOnSubscribe shows
        // the spinner when the request starts, and doFinally hides it after success, error or
        // disposal alike.
        chatBiz.getDialogStatus(this.group_id,this.target_id)
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        view.showLoading(true);
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.showLoading(false);
                    }
                })
                .subscribe(dialogStatusBean -> {
                        // Only a non-null body with code 1 and non-null data counts as a status;
                        // every other outcome, including a thrown error, hands null to the view.
                        if(dialogStatusBean!=null&&dialogStatusBean.getCode() == 1&&dialogStatusBean.getData()!=null){
                            view.setDialogStatus(dialogStatusBean.getData());
                        }else {
                            view.setDialogStatus(null);
                        }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.setDialogStatus(null);
                    }
                });
    }

    @Override
    public void getGroupMembers(final boolean scroll) {
        if(view==null) return;
        // The scroll flag plays no part in the request; it is handed unchanged to setGroupMembers
        // together with the returned list.
        biz.getGroupPersonList(this.group_id, this.target_id, "")
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        view.showLoading(true);
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.showLoading(false);
                    }
                })
                .subscribe(groupPersonResponseResponseModel -> {
                        // On any other code, null data or an error, the view is left untouched,
                        // whereas getDialogStatus reports null in those cases.
                        if(groupPersonResponseResponseModel!=null&&groupPersonResponseResponseModel.getCode() == 1&&groupPersonResponseResponseModel.getData()!=null)
                            view.setGroupMembers(scroll, groupPersonResponseResponseModel.getData().getList());
                }, throwable -> {});
    }

    @Override
    public void getSilent() {
        if(view==null) return;
        chatBiz.getSilent(this.group_id)
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        view.showLoading(true);
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.showLoading(false);
                    }
                })
                .subscribe(booleanResponseModel -> {
                        // The view is updated only on code 1 with data; failures leave the current
                        // silent state as it is.
                        if(booleanResponseModel!=null&&booleanResponseModel.getCode() == 1&&booleanResponseModel.getData()!=null)
                            view.setSilent(booleanResponseModel.getData());
                }, throwable -> {});
    }

    @Override
    public void getUnread(String friend_id) {
        // Uses the friend id passed in rather than this room's ids, and shows no spinner; any
        // failure reports null to setUnread.
        if(view==null) return;
        chatBiz.getFriendUnread(friend_id)
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .subscribe(integerResponseModel -> {
                        if(integerResponseModel!=null&&integerResponseModel.getCode() == 1&&integerResponseModel.getData()!=null)
                            view.setUnread(integerResponseModel.getData());
                        else
                            view.setUnread(null);
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.setUnread(null);
                    }
                });
    }

    @Override
    public void getAD() {
        if(view==null) return;
        // No spinner is shown and errors are swallowed, so the view hears only about a successful
        // response with data.
        chatBiz.getAD(this.group_id,target_id)
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .subscribe(booleanResponseModel -> {
                        if(booleanResponseModel!=null&&booleanResponseModel.getCode() == 1&&booleanResponseModel.getData()!=null)
                            view.setAD(booleanResponseModel.getData());
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    @Override
    public void markRead() {
        if(view==null) return;
        // A code-1 response has its data read and discarded, and errors are swallowed, so the view
        // is never told the outcome.
        chatBiz.markRead(this.group_id,target_id)
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .subscribe(booleanResponseModel -> {
                        if(booleanResponseModel!=null&&booleanResponseModel.getCode() == 1){
                            booleanResponseModel.getData();
                        }
                }, throwable -> {});
    }

    @Override
    public void sendMessageText(String editStr,boolean isAt,GroupPersonBean groupPersonBean) {
        String msg= editStr;

        // Null or empty input is dropped before any message is built.
        if(TextUtils.isEmpty(msg)) return;
        IMMessage message = this.createMessage();
        // msg_event is 32 for a mention and 0 otherwise. Detail type 0 is what this class uses for
        // text; the other send methods use 1 to 5 and 14.
        message.setMsg_event(isAt?32:0);

        IMMessage.IMMessageDetail detail = new IMMessage.IMMessageDetail(0,msg);
        detail.setNickname(BaseApplication.getInstance().getUsername());
        // The portrait is the avatar URL with the avatar time appended as a query, e.g. a URL
        // ending in a.png with time 7 becomes a.png?7. Every send method builds it the same way.
        detail.setPortrait(BaseApplication.getInstance().getAvatarUrl()+"?"+BaseApplication.getInstance().getAvatarTime());
        // The mention target fields are set only when isAt is true and a member is given; isAt
        // with a null member still sends msg_event 32, but without a target.
        if (isAt&&groupPersonBean!=null){
            detail.setTarget_uid(groupPersonBean.getPerson_id());
            detail.setTarget_nickname(groupPersonBean.getTruename());
        }
        message.setMessage_detail(detail);

        BaseApplication.getInstance().getImClient().sendMessage(message);
    }

    @Override
    public void sendMessageFace(IMFace face) {

        IMMessage message = this.createMessage();
        message.setMsg_event(0);

        // Type 4 carries the face's URL as content and its name as title.
        IMMessage.IMMessageDetail detail = new IMMessage.IMMessageDetail(4,face.getUrl());
        detail.setNickname(BaseApplication.getInstance().getUsername());
        detail.setPortrait(BaseApplication.getInstance().getAvatarUrl()+"?"+BaseApplication.getInstance().getAvatarTime());
        detail.setTitle(face.getName());
        message.setMessage_detail(detail);

        BaseApplication.getInstance().getImClient().sendMessage(message);
    }

    @Override
    public void sendMessageRedPacket(String body) {
        IMMessage message = this.createMessage();
        message.setMsg_event(0);
        // The body string is sent as type 5 content exactly as given; nothing here parses or
        // checks it.
        IMMessage.IMMessageDetail detail = new IMMessage.IMMessageDetail(5,body);
        detail.setNickname(BaseApplication.getInstance().getUsername());
        detail.setPortrait(BaseApplication.getInstance().getAvatarUrl()+"?"+BaseApplication.getInstance().getAvatarTime());
        message.setMessage_detail(detail);
        BaseApplication.getInstance().getImClient().sendMessage(message);
    }

    @Override
    public void sendMessagePhoto(String path) {
        // Compressed copies go into an image folder under the cache directory, which is created on
        // first use.
        File file = new File(CacheFileUtil.getCache()+"/image");

        if (!file.exists()) {
            file.mkdirs();
        }

        // By Android convention, a .nomedia file keeps the media scanner from indexing this
        // folder. If creating it fails, the error is only printed.
        File file1 = new File(file.getAbsoluteFile()+"/.nomedia");
        if (!file1.exists()){
            try {
                file1.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // launch() returns at once and compression runs asynchronously. The message is sent from
        // onSuccess with the resulting file, or onError tells the view about the failure.
        Luban.with(BaseApplication.getInstance())
                .load(path)
                .ignoreBy(1024)
                .setTargetDir(file.getAbsolutePath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Rejects empty paths and names ending in .gif in any case, e.g.
                        // "Pic.GIF", so those are left out of compression.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        IMMessage message = createMessage();
                        message.setMsg_event(0);

                        // The detail points at the local file Luban returned and records that
                        // file's pixel size: index 0 is the width and index 1 the height.
                        IMMessage.IMMessageDetail detail = new IMMessage.IMMessageDetail(1,file.getAbsolutePath());
                        detail.setNickname(BaseApplication.getInstance().getUsername());
                        detail.setPortrait(BaseApplication.getInstance().getAvatarUrl()+"?"+BaseApplication.getInstance().getAvatarTime());
                        int[] size = ImageUtils.getImageWidthHeight(file.getAbsolutePath());
                        detail.setWidth(size[0]);
                        detail.setHeight(size[1]);
                        message.setMessage_detail(detail);
                        BaseApplication.getInstance().getImClient().sendMessage(message);
                    }
                    @Override
                    public void onError(Throwable e) {
                        // The view may be gone by the time compression fails, hence the null
                        // check.
                        if(view!=null)
                            view.showError("图片发送失败");
                    }
                }).launch();
    }


    @Override
    public void sendMessageVoice(String path, int voice_time) {
        IMMessage message = this.createMessage();
        message.setMsg_event(0);

        IMMessage.IMMessageDetail detail = new IMMessage.IMMessageDetail(2,path);
        detail.setNickname(BaseApplication.getInstance().getUsername());
        detail.setPortrait(BaseApplication.getInstance().getAvatarUrl()+"?"+BaseApplication.getInstance().getAvatarTime());
        // Seconds are stored as milliseconds, e.g. voice_time 3 gives duration 3000.
        detail.setDuration(voice_time*1000);
        message.setMessage_detail(detail);

        BaseApplication.getInstance().getImClient().sendMessage(message);
    }

    @Override
    public void sendMessageVideo(String path) {

        // Reads the clip's size, length and rotation synchronously on the calling thread before
        // sending. A missing or non-numeric value makes a parse call throw, and the catch below
        // releases the retriever and rethrows.
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        try{
            String width = "";
            String height = "";
            String duration = "";
            String rotation = "";
            retr.setDataSource(path);
            width= retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            height= retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            duration= retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            rotation= retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            // For rotation 90 or 270, width and height are swapped: a 1920 by 1080 clip stored
            // with rotation 90 is sent as width 1080 and height 1920.
            if (Integer.parseInt(rotation)==90||Integer.parseInt(rotation)==270){
                height= retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                width= retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            }
            // Released as soon as the metadata has been read, since the values are already held as
            // strings.
            retr.release();
            IMMessage message = this.createMessage();
            message.setMsg_event(0);

            IMMessage.IMMessageDetail detail = new IMMessage.IMMessageDetail(3,path);
            detail.setNickname(BaseApplication.getInstance().getUsername());
            detail.setPortrait(BaseApplication.getInstance().getAvatarUrl()+"?"+BaseApplication.getInstance().getAvatarTime());
            detail.setWidth(Integer.parseInt(width));
            detail.setHeight(Integer.parseInt(height));
            detail.setRotation(Integer.valueOf(rotation));
            // Duration is passed as the retriever reports it, in milliseconds, whereas the voice
            // path multiplies seconds by 1000.
            detail.setDuration(Long.parseLong(duration));
            message.setMessage_detail(detail);

            BaseApplication.getInstance().getImClient().sendMessage(message);

        }catch(Throwable ex){
            // Release may run a second time if the failure came after the first release. Its own
            // errors are ignored so they cannot replace the original throwable.
            try {
                retr.release();
            } catch (Throwable ignored) {
            }
            // rethrow$ lets any throwable, checked or not, escape without a throws clause; the
            // throw keyword here only satisfies the compiler.
            throw rethrow$(ex);
        }


    }

    @Override
    public void getShareStatus(final String title, final String content) {
        // This request has no early return for a missing view; every view call inside checks for
        // null instead.
        this.shareBiz.getShareStatus(this.group_id,this.target_id)
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if(view!=null)
                            view.showLoading(true);
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if(view!=null)
                            view.showLoading(false);
                    }
                })
                .subscribe(model -> {
                        // isResponseOK picks the branch: 1 reports success, -999 gives a fixed
                        // network error text, and any other value passes on the server's own
                        // message.
                        switch (isResponseOK(model)){
                            case 1:
                                if(view!=null)
                                    view.setShareStatus(true,null,title,content);
                                break;
                            case -999:
                                if(view!=null)
                                    view.setShareStatus(false,"网络异常请稍后再试",title,content);
                                break;
                            default:
                                if(view!=null)
                                    view.setShareStatus(false,model.getMessage(),title,content);
                                break;
                        }
                }, throwable -> {
                        if(view!=null)
                            view.setShareStatus(false,"网络异常请稍后再试",title,content);
                });
    }

    @Override
    public void sendMessageStock(String code, String name) {
        IMMessage message = this.createMessage();
        message.setMsg_event(0);

        // Type 14 carries the stock code as content and the name in a separate field.
        IMMessage.IMMessageDetail detail = new IMMessage.IMMessageDetail(14,code);
        detail.setStock_name(name);
        detail.setNickname(BaseApplication.getInstance().getUsername());
        detail.setPortrait(BaseApplication.getInstance().getAvatarUrl()+"?"+BaseApplication.getInstance().getAvatarTime());
        message.setMessage_detail(detail);

        BaseApplication.getInstance().getImClient().sendMessage(message);
    }

    @Override
    public void like(int like_state) {
        if(view==null) return;
        // Errors from the request are swallowed; only a response without code 1 shows its message
        // through showError.
        chatBiz.like(group_id,like_state)
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .subscribe(stringResponseModel -> {
                        if(stringResponseModel == null || stringResponseModel.getCode() != 1){
                            view.showError(stringResponseModel.getMessage());
                        }
                }, throwable -> {});
    }

    @Override
    public void noHistory() {
        // Sent directly over HTTP with msg_event 14 rather than through the IM client. It runs on
        // a new thread, is not bound to the lifecycle, and ignores both result and error.
        HashMap<String,Object> params = new HashMap<>();
        params.put("send_uid",BaseApplication.getInstance().getMember_id());
        params.put("group_id",this.group_id);
        params.put("to_uid",this.target_id);
        params.put("msg_event", 14);
        new IMHttpBiz().sendMessage(BaseApplication.getInstance(), params)
                .subscribeOn(Schedulers.newThread())
                .subscribe(o -> {}, throwable -> {});
    }

    @Override
    public void resend(final IMMessage message) {
        // The message is sent again exactly as it is, keeping its original time and ids.
        BaseApplication.getInstance().getImClient().sendMessage(message);
    }

    @Override
    public void recall(final IMMessage message) {
        // Setting msg_event 4 changes the caller's own message object before it goes back through
        // the client.
        message.setMsg_event(4);
        BaseApplication.getInstance().getImClient().sendMessage(message);
    }

    @Override
    public void finishSession() {
        // Two independent requests go out: an HTTP message with msg_event 10, which is unbound and
        // unobserved, and the endChat call, whose result the view receives.
        HashMap<String,Object> params = new HashMap<>();
        params.put("send_uid",BaseApplication.getInstance().getMember_id());
        params.put("group_id",this.group_id);
        params.put("to_uid",this.target_id);
        params.put("msg_event", 10);
        new IMHttpBiz().sendMessage(BaseApplication.getInstance(), params)
                .subscribeOn(Schedulers.newThread())
                .subscribe(o -> {}, throwable -> {});
        chatBiz.endChat(this.group_id,this.target_id)
                .compose(bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DETACH))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if(view!=null)
                            view.showLoading(true);
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if(view!=null)
                            view.showLoading(false);
                    }
                })
                .subscribe(model -> {
                        // Both -999 and any other non-success value report the same network error
                        // text, whereas getShareStatus shows the server message in its default
                        // case.
                        switch (isResponseOK(model)){
                            case 1:
                                if(view!=null)
                                    view.endChat(true,"");
                                break;
                            case -999:
                                if(view!=null)
                                    view.endChat(false,"网络异常请稍后再试");
                                break;
                            default:
                                if(view!=null)
                                    view.endChat(false,"网络异常请稍后再试");
                                break;
                        }
                }, throwable -> {
                        if(view!=null)
                            view.endChat(false,"网络异常请稍后再试");
                });
    }

    @Override
    public void onStart() {}

    @Override
    public void onResume() {
        // Marks this room as the current page and the notification target, makes this presenter
        // the listener, and then starts UI updates; the listener callbacks below depend on this
        // having run.
        if(BaseApplication.getInstance().getImClient() != null) {
            BaseApplication.getInstance().getImClient().setCurrentMessagePageIdInfo(this.target_id, this.group_id);
            BaseApplication.getInstance().getImClient().setNotifyIdInfo(this.target_id, this.group_id);
            BaseApplication.getInstance().getImClient().setMessageListener(this);
        }
        if(BaseApplication.getInstance().getImClient() != null)
            BaseApplication.getInstance().getImClient().startMessageUIUpdate();
    }

    @Override
    public void onPause() {
        // Reverses onResume: UI updates stop first, then the client leaves the conversation and
        // clears the notify target. The listener stays set until onDestroy.
        if(BaseApplication.getInstance().getImClient() != null)
            BaseApplication.getInstance().getImClient().stopMessageUIUpdate();
        if(BaseApplication.getInstance().getImClient() != null) {
            BaseApplication.getInstance().getImClient().exitMessage();
            BaseApplication.getInstance().getImClient().clearNotifyId();
        }
    }

    @Override
    public void onDestroy() {
        if(BaseApplication.getInstance().getImClient() != null) {
            // Clearing only when the listener is still this presenter leaves alone a listener that
            // another presenter registered later.
            if(BaseApplication.getInstance().getImClient().getMessageListener() == this){
                BaseApplication.getInstance().getImClient().setMessageListener(null);
            }
        }
    }

    @Override
    public void deleteMessage(IMMessage msg){
        if(BaseApplication.getInstance().getImClient() != null) {
            // Deletion is handed to the IM client; nothing goes to the view from here.
            BaseApplication.getInstance().getImClient().deleteMessages(msg);
        }
    }

    /**
     * The listener callbacks from here down pass the client's lists and messages straight to the
     * view, without filtering.
     */
    @Override
    public void onCurrentConversationRecevieNewMessage(List<IMMessage> imMessageList) {
        LogUtil.d("*********  onCurrentConversationRecevieNewMessage执行");
        view.getMessages(imMessageList);
    }

    @Override
    public void onReceiveWithDrawMessage(List<IMMessage> list) {
        view.recallMessages(list);
    }

    @Override
    public void onGetHistoryMessage(List<IMMessage> imMessageList) {
        view.showMessageList(imMessageList);
    }

    @Override
    public void onDeletedMessage(IMMessage msg, boolean isAll) {
        view.deleteMessage(msg,isAll);
    }

    @Override
    public void onSendMessage(IMMessage msg) {
        view.sendMessage(msg);
    }

    @Override
    public void onMessageStatus(IMMessage imMessage){
        view.onMessageStatus(imMessage);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type never yields a value; it lets callers write throw
        // rethrow$(ex).
        throw (T) thrown;
    }
}
