/*
 * Runs background chat jobs that arrive as started-service Intents. onStartCommand reads the
 * Intent's action and hands the job to a notifier, a manager or one of the logic objects taken
 * from the Dagger app component. Nothing runs until the multidex install manager reports
 * completion. Blocking work, such as the file download and the push start, moves off the main
 * thread in Bolts tasks. Outcomes are reported back by updating a message row's status and sending
 * an ordered broadcast, and the service does not support binding.
 */
package mobi.obreto.gsp.chat;

import android.app.Service;
import android.content.ContentValues;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import bolts.Continuation;
import bolts.Task;

import com.dallenor.core.common.push.message.impl.BaseMessageProcessor;
import com.dallenor.core.component.application.DaggerApplication;
import com.dallenor.core.component.multidex.InstallMultiDexApplication;
import com.dallenor.core.entity.user.FriendEntity;
import com.dallenor.core.logic.IContactLogic;
import com.dallenor.core.logic.IDiscussGroupLogic;
import com.dallenor.core.logic.IPhotoWallLogic;
import com.dallenor.core.logic.callback.SimpleLogicCallBack;
import com.dallenor.core.logic.push.IPushLogic;

import java.util.concurrent.Callable;

import mobi.obreto.base.common.logger.Logger;
import mobi.obreto.gsp.UpdatePackage;
import mobi.obreto.gsp.chat.model.Notice;
import mobi.obreto.gsp.chat.provider.ITPushManager;
import mobi.obreto.gsp.common.utils.CommonUtils;
import mobi.obreto.gsp.common.utils.GSPSharedPreferences;

public class ITService extends Service {

    /**
     * Dispatches on the action string through one if-else chain, so at most one job runs per
     * start; an unknown action matches no branch and falls through to the shared return at the
     * end.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Until the multidex install completes, this start is dropped without running its action;
        // START_REDELIVER_INTENT only asks Android to redeliver the Intent if the process is
        // killed before the service stops.
        if (!InstallMultiDexApplication.getInstallMultiDexManager().isCompleted()) {
            Log.d("MultiDexTask", "not Completed");
            return Service.START_REDELIVER_INTENT;
        }

        //判断intent
        if (intent == null) {
            // A null Intent can arrive when the system restarts a sticky service; the base
            // onStartCommand below ignores the START_REDELIVER_INTENT passed in as its flags
            // argument and returns its own default start mode.
            Logger.w("\u542f\u52a8\u670d\u52a1\u7684intent\u4e3anull");
            return super.onStartCommand(intent, Service.START_REDELIVER_INTENT, startId);
        }

        String action = intent.getAction();

        // Null and empty actions both end here, so the equals calls below never see a null action.
        if (TextUtils.isEmpty(action)) {
            Logger.d("\u542f\u52a8\u670d\u52a1\u7684action\u4e3anull");
            return super.onStartCommand(intent, Service.START_REDELIVER_INTENT, startId);
        }

        // All four logic objects are fetched from the app component on every start, before
        // dispatch, even for actions that use none of them.
        final IContactLogic contactLogic = DaggerApplication.getAppComponent().getContactLogic();
        final IDiscussGroupLogic discussLogic = DaggerApplication.getAppComponent().getDiscussLogic();
        final IPushLogic pushLogic = DaggerApplication.getAppComponent().getPushLogic();
        final IPhotoWallLogic photoWallLogic = DaggerApplication.getAppComponent().getPhotoWallLogic();

        //处理任务
        if (action.equals(ITActions.ACTION_SEND_NOTIFICATION)) {
            // 发送通知栏消息
            Notice notice = ITNotifier.instance().noticeFromIntent(intent);
            // The Notice is rebuilt from this Intent's extras, so the sender must supply the
            // fields that noticeFromIntent reads.
            ITNotifier.instance().sendNotification(this, notice);

        } else if (action.equals(ITActions.ACTION_RECONNECT_CHAT_SERVER)) {
            // 连接聊天服务器
            pushLogic.connectChatServer();

        } else if (action.equals(ITActions.ACTION_CHECK_VERSION)) {
            UpdatePackage.getInstance().checkVersion();

        } else if (action.equals(ITActions.ACTION_UPLOAD_PHOTO)) {
            // An empty uid means nothing is posted, and no retry is scheduled.
            String uid = GSPSharedPreferences.getInstance().getUid();
            if (!TextUtils.isEmpty(uid)) {
                photoWallLogic.postUserTrends(uid);
            }

        } else if (action.equals(ITActions.ACTION_LOAD_LIVE_ROOM_DETAIL)) {
            String gid = intent.getStringExtra("gid");
            String token = intent.getStringExtra("token");
            String area = intent.getStringExtra("area");
            // gid, token and area are null when their extras are missing; they are passed on
            // unchecked, and no callback is given.
            ITGroupManager.instance().loadLiveRoomDetail(gid, token, area, null);

        } else if (action.equals(ITActions.ACTION_DOWNLOAD_FILE)) {
            // A missing id extra yields -1, which the id > 0 check rejects, so no download starts
            // and no message status changes.
            final int id = intent.getIntExtra("id", -1);
            final String url = intent.getStringExtra("url");
            final String from = intent.getStringExtra("from");
            final String to = intent.getStringExtra("to");
            final String savePath = intent.getStringExtra("savePath");
            if (id > 0)
                Task.callInBackground(new Callable<Void>() {
                    @Override
                    public Void call() throws Exception {
                        // Runs on a Bolts background thread: the blocking GET returns the whole
                        // body in memory, which is written to savePath before the message row is
                        // marked SUCCESS.
                        byte[] bytes = DaggerApplication.getAppComponent().getHttpRequestClient().get(url);
                        CommonUtils.writeFile(bytes, savePath);
                        ContentValues values = new ContentValues();
                        // The status is stored as the enum ordinal, so reordering the
                        // ITMessage.Status constants changes what existing rows mean.
                        values.put("status", ITMessage.Status.SUCCESS.ordinal());
                        ITConversationManager.instance().updateMessage(id, values);
                        return null;
                    }
                }).continueWith(new Continuation<Void, Void>() {
                    @Override
                    public Void then(Task<Void> task) throws Exception {
                        // Runs on the UI thread. An exception from the GET, the file write or the
                        // SUCCESS update faults the task. On success, the ordered broadcast
                        // carries from, to and id so receivers can match the message; otherwise
                        // the row is set to FAIL.
                        if (!task.isFaulted()) {
                            Intent intent = new Intent(BaseMessageProcessor.ACTION_VOICE_COMPLETE_BROADCAST);
                            intent.putExtra("from", from);
                            intent.putExtra("to", to);
                            intent.putExtra("id", id);
                            sendOrderedBroadcast(intent, null);
                        } else {
                            Logger.e(task.getError());
                            ContentValues values = new ContentValues();
                            values.put("status", ITMessage.Status.FAIL.ordinal());
                            ITConversationManager.instance().updateMessage(id, values);
                        }
                        return null;
                    }
                }, Task.UI_THREAD_EXECUTOR);
        } else if (action.equals(ITActions.ACTION_CHECK_PUSH)) {
            // 启动推送
            Task.callInBackground(new Callable<Object>() {
                @Override
                public Object call() throws Exception {
                    // startPush runs on a background thread; the returned Task is not kept, so an
                    // exception it throws stays inside that Task and is not logged here.
                    ITPushManager.getInstance().startPush();
                    return null;
                }
            });
        } else if (TextUtils.equals(action, ITActions.ACTION_SYNC_OFFLINE_MESSAGES)) {
            // 同步离线消息
            discussLogic.syncOfflineMessages(new SimpleLogicCallBack<>());
        } else if (TextUtils.equals(action, ITActions.ACTION_LOAD_DISCUSS_GROUP_DETAIL)) {
            // Only a non-empty gid triggers the detail load; the bare SimpleLogicCallBack does
            // nothing with the result.
            String gid = intent.getStringExtra("gid");
            if (!TextUtils.isEmpty(gid)) {
                discussLogic.loadDiscussGroupDetail(gid, true, new SimpleLogicCallBack<>());
            }
        } else if (TextUtils.equals(action, ITActions.ACTION_GEN_DISCUSS_GROUP_ICON)) {
            final String gid = intent.getStringExtra("gid");
            if (!TextUtils.isEmpty(gid)) {
                // Only onSuccess is overridden, so a failed icon generation sends no broadcast;
                // the broadcast carries the gid, not the returned iconUrl.
                discussLogic.genDiscussIcon(gid, new SimpleLogicCallBack<String>() {
                    @Override
                    public void onSuccess(String iconUrl) {
                        Intent i = new Intent(BaseMessageProcessor.ACTION_GEN_DISCUSS_ICON_BROADCAST);
                        i.putExtra("gid", gid);
                        sendOrderedBroadcast(i, null);
                    }
                });
            }
        } else if (TextUtils.equals(action, ITActions.ACTION_GET_USER_INFO)) {
            String userId = intent.getStringExtra("userId");
            if (!TextUtils.isEmpty(userId)) {
                // The friend fetched from the network is saved in the success callback; on failure
                // nothing is stored.
                contactLogic.asyncGetFriendFromNet(userId, new SimpleLogicCallBack<FriendEntity>() {
                    @Override
                    public void onSuccess(FriendEntity entity) {
                        contactLogic.syncSaveFriend(entity);
                    }
                });
            }
        }

        // Every handled action reaches this return without waiting for its asynchronous work; the
        // value returned is the base class's default start mode, not the START_REDELIVER_INTENT
        // passed as flags.
        return super.onStartCommand(intent, Service.START_REDELIVER_INTENT, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can only start this service, never bind to it.
        return null;
    }
}
