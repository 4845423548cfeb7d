/*
 * Handles PushEvent posts from PushManager's subscription. For code 1002 it opens the linked
 * content when the message extras name a tui_type, and otherwise opens the message list; other
 * codes are ignored.
 */
package com.a3733.gamebox.helper;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.etc.PushEvent;
import com.a3733.gamebox.ui.user.MessageListActivity;
import com.a3733.gamebox.util.AppTagViewFactory;
import com.xiaomi.mipush.sdk.MiPushMessage;

import io.reactivex.functions.Consumer;

import java.util.Map;

class PushMessageConsumer implements Consumer {

    final PushManager pushManager;
    final Context context;

    PushMessageConsumer(PushManager pushManager, Context context) {
        this.pushManager = pushManager;
        this.context = context;
    }

    void handleEvent(PushEvent pushEvent) {
        if (pushEvent.getCode() != 1002) {
            return;
        }
        MiPushMessage message = pushEvent.getMessage();
        Map<String, String> extra = message.getExtra();

        if (extra != null) {
            String tuiType = extra.get("tui_type");
            if (!TextUtils.isEmpty(tuiType)) {
                // An ad bean is built from the message title and description plus the tui_type,
                // tui_type_id and url extras, and AppTagViewFactory opens it.
                BeanPushAd beanPushAd = new BeanPushAd();
                beanPushAd.setTitle(message.getTitle());
                beanPushAd.setDesc(message.getDescription());
                beanPushAd.setTuiType(tuiType);
                beanPushAd.setTuiTypeId(extra.get("tui_type_id"));
                beanPushAd.setUrl(extra.get("url"));
                AppTagViewFactory.open(context, beanPushAd);
            } else {
                Intent intent = new Intent(context, MessageListActivity.class);
                // NEW_TASK is needed because the context is the Application that PushManager.init
                // passes in, not an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } else {
            Intent intent = new Intent(context, MessageListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    public void accept(Object o) {
        // The raw Consumer receives Object; the cast relies on the subscription in PushManager
        // observing PushEvent.class.
        handleEvent((PushEvent) o);
    }
}
