/*
 * Builds a flat, breadth-first list of a course's entries and decides which entries are free,
 * using the ids kept in the user's stored preferences. collectAllChildrenBFS does the walk and
 * changes is_vip and isBold on the model objects in place, so getVideoCourse, setFreeItem and
 * getPlayingItem all see those flags. getVideoCourse publishes the list through LiveData,
 * setFreeItem unlocks one entry and stores its id, and getPlayingItem picks a playable entry from
 * a list built earlier.
 */
package com.norteria.easydriving.mod_main.module.main.tutorial

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norteria.easydriving.mod_main.module.base.BaseVipViewModel
import app.model.Episode as VideoCourseChildrenItem
import app.model.Category2 as VideoCourseItem
import app.event.StatusEventI
import e.h0.a.d.event.EventBusUtils
import e.h0.a.user.UserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TutorialCatalogueViewModel : BaseVipViewModel() {

    /**
     * Holds the walk's output in breadth-first order: top-level chapters first, then each deeper
     * level in turn.
     */
    val videoCourseResult = MutableLiveData<ArrayList<VideoCourseChildrenItem>>()
    val isNeedSetPlayingIdResult = MutableLiveData<Boolean>()

    fun getVideoCourse(item: VideoCourseItem, isNeedSetPlayingId: Boolean) {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val allItem = collectAllChildrenBFS(item)
                    // The flag is posted before the list, and both are posted from the IO thread.
                    isNeedSetPlayingIdResult.postValue(isNeedSetPlayingId)
                    videoCourseResult.postValue(allItem)
                }

            } catch (e: Throwable) {
                // Failures are ignored; nothing is posted.
            }
        }
    }

    /**
     * Unlocks the first locked lesson and reports whether one was found.
     * When the last entry of the list is a free lesson, all chapters are stored as free too.
     */
    fun setFreeItem(item: VideoCourseItem, onSet: (success: Boolean) -> Unit) {
        viewModelScope.launch {
            try {
                // On the normal path onSet is called on this IO thread, but from the catch block
                // it runs on the main thread.
                withContext(Dispatchers.IO) {
                    val list = collectAllChildrenBFS(item)
                    // Only the first locked non-bold entry in breadth-first order is unlocked,
                    // because the return below ends the whole block after it.
                    list.forEach { hotInfo ->
                        if (hotInfo.is_vip == 1 && !hotInfo.isBold) {
                            hotInfo.is_vip = 0
                            UserManager.config.setPreferences(hotInfo.id)

                            var isLastIsZero = false
                            list.forEach {
                                if (!it.isBold) {
                                    isLastIsZero = it.is_vip == 0
                                }
                            }
                            var isItemAllFree = false
                            // This is true only when the last list entry, which comes from the
                            // deepest level, is non-bold and its is_vip is not 1 after this
                            // unlock.
                            list.forEachIndexed { index, episode ->
                                if (!episode.isBold && episode.is_vip != 1 && index == list.size - 1) {
                                    isItemAllFree = true
                                }
                            }
                            if (isItemAllFree) {
                                // Each bold entry has its id stored and posts its own sticky
                                // StatusEventI, so three chapters give three events.
                                list.forEach {
                                    if (it.isBold) {
                                        UserManager.config.setPreferences(it.id)
                                        EventBusUtils.postSticky(StatusEventI())
                                    }
                                }
                            }
                            onSet(true)
                            return@withContext
                        }
                    }
                    onSet(false)
                }
            } catch (e: Throwable) {
                onSet(false)
            }
        }
    }

    /**
     * Walks the course tree breadth-first. Top-level entries are marked bold; an entry
     * becomes free when its id is stored as free or when all of its children are free.
     */
    fun collectAllChildrenBFS(videoCourseItem: VideoCourseItem): ArrayList<VideoCourseChildrenItem> {
        val result = arrayListOf<VideoCourseChildrenItem>()
        val queue: ArrayDeque<VideoCourseChildrenItem> = ArrayDeque()
        val freeCourse = UserManager.config.getPreferences().courseIdList
        videoCourseItem.children?.forEach {
            it.isBold = true
            queue.add(it)
        }
        while (queue.isNotEmpty()) {
            val current = queue.removeFirst()
            // Children are judged only by their own flags and stored ids, so a child that is later
            // set free because all its own children are free is set free after this parent was
            // checked. For example, chapter A with lesson X (is_vip 1, id stored) and lesson Y
            // (is_vip 0) first has X set to 0, then becomes free.
            if (current.children?.isNotEmpty() == true) {
                current.children?.forEach {
                    if (freeCourse.isNotEmpty() && freeCourse.contains(it.id)) {
                        it.is_vip = 0
                    }
                }
                var isAllFree = true
                current.children?.forEach {
                    if (it.is_vip != 0) {
                        isAllFree = false
                        // This leaves only the current lambda call, so the loop goes on, and the
                        // outcome is the same.
                        return@forEach
                    }
                }
                if (isAllFree) {
                    current.is_vip = 0
                } else if (freeCourse.isNotEmpty() && freeCourse.contains(current.id)) {
                    current.is_vip = 0
                }
                // The non-empty check above keeps this from being null.
                queue.addAll(current.children!!)
            } else {
                if (freeCourse.isNotEmpty() && freeCourse.contains(current.id)) {
                    current.is_vip = 0
                }
            }
            result.add(current)
        }
        return result
    }

    /**
     * Returns the first entry in breadth-first order with a non-empty play_url and is_vip 0, or
     * null when there is no such entry or the list is empty.
     */
    fun getPlayingItem(result: ArrayList<VideoCourseChildrenItem>): VideoCourseChildrenItem? {
        val first = result.firstOrNull() {
            !it.play_url.isNullOrEmpty() && it.is_vip == 0
        }
        return first
    }
}
