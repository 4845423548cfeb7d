/*
 * Each property class is a JSONObject that fills its keys in its init block from the constructor
 * arguments and carries the sending screen's context beside the JSON. track turns those keys into
 * a map for the SDK. Both exposure calls lead to exposeOnce, which uses the shared exposedKeys set
 * as its one gate, and trackExposure behaves exactly like trackViewExposure.
 */
package com.a3733.cwbgamebox.utils

import android.content.Context
import android.view.View
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.UpHomeSelectIndex
import com.umeng.analytics.MobclickAgent
import org.json.JSONObject

/**
 * Event tracking of the Kotlin screens: each event goes to the app's analytics SDK
 * (MobclickAgent) under its name, with the properties as the event's details. Exposure events are
 * sent once per key, when the view is on screen.
 */
object SensorsDataMagic {

    /**
     * Keys already exposed. The singleton object holds them, so a key is sent at most once while
     * this object lives, across every screen.
     */
    private val exposedKeys = HashSet<String>()

    /** Properties of one event; the context is the screen that sends it. */
    open class SenorsDataProperties @JvmOverloads constructor(
        @Transient @JvmField val context: Context? = null
    ) : JSONObject()

    /**
     * A null gameId, gameName or sectionName leaves that key out, because JSONObject.put with a
     * null value removes the mapping. The position key is always set.
     */
    class GameListProperties(context: Context?, gameId: String?, gameName: String?, sectionName: String?, position: Int) :
        SenorsDataProperties(context) {
        constructor(context: Context?, game: BeanGame?, position: Int) :
                this(context, game?.id, game?.title, game?.section_name, position)

        init {
            put("game_id", gameId).put("game_name", gameName).put("section_name", sectionName)
                .put("position", position)
        }
    }

    class GameSectionProperties(context: Context?, section: UpHomeSelectIndex.DataBean) : SenorsDataProperties(context) {
        init {
            put("section_id", section.id).put("section_name", section.headerTitle)
        }
    }

    class BannerProperties(context: Context?, bannerName: String?, position: Int) : SenorsDataProperties(context) {
        init {
            put("banner_name", bannerName).put("position", position)
        }
    }

    class IconProperties(context: Context?, iconName: String?, position: Int) : SenorsDataProperties(context) {
        init {
            put("icon_name", iconName).put("position", position)
        }
    }

    /**
     * Unlike GameListProperties, position here is a string, so a null one leaves the key out.
     */
    class TopListProperties(context: Context?, game: BeanGame?, pageName: String?, position: String?) :
        SenorsDataProperties(context) {
        init {
            put("game_id", game?.id).put("game_name", game?.title).put("page_name", pageName).put("position", position)
        }
    }

    class TopListClickProperties(context: Context?, game: BeanGame?, pageName: String?, position: String?, buttonText: String?) :
        SenorsDataProperties(context) {
        init {
            put("game_id", game?.id).put("game_name", game?.title).put("page_name", pageName).put("position", position)
                .put("button_text", buttonText)
        }
    }

    @JvmStatic
    fun track(event: String, properties: SenorsDataProperties?) {
        // Without properties or a context, the event is dropped without any sign.
        val context = properties?.context ?: return
        val details = HashMap<String, Any>()
        // Copies each JSON key into a plain map, the form onEventObject takes its details in.
        for (key in properties.keys()) details[key] = properties.get(key)
        MobclickAgent.onEventObject(context, event, details)
    }

    /** Sends the exposure once per key: now if the view is on screen, else when it is attached. */
    @JvmStatic
    fun trackViewExposure(view: View, event: String, key: String, properties: SenorsDataProperties?) {
        // Quick exit for keys already sent; exposeOnce checks again at the moment of sending.
        if (exposedKeys.contains(key)) return
        if (view.isAttachedToWindow) {
            exposeOnce(event, key, properties)
            return
        }
        // The listener removes itself on its first attach, so it fires at most once. A view that
        // is never attached never sends.
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                exposeOnce(event, key, properties)
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })
    }

    @JvmStatic
    fun trackExposure(view: View, event: String, key: String, properties: SenorsDataProperties?) {
        trackViewExposure(view, event, key, properties)
    }

    private fun exposeOnce(event: String, key: String, properties: SenorsDataProperties?) {
        // add returns false when the key is already present. So if two detached views with the
        // same key both register listeners, only one event goes out: the first attach sends, and
        // the second finds the key taken. The key is marked even when track then drops the event
        // for lack of a context.
        if (exposedKeys.add(key)) {
            track(event, properties)
        }
    }
}
