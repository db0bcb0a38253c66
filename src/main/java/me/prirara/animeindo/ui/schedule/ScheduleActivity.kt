/*
 * Builds a fullscreen day-by-day schedule from two sources: posters handed in through the intent
 * and posters held by AnimeRepository. Each repository day, plus a trailing "Acak" slot, collects
 * matching posters from both sources. Only days that end up non-empty are given to
 * ScheduleAdapter, in the same order. Back navigation closes the screen with a downward slide
 * animation.
 */
package me.prirara.animeindo.ui.schedule

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.IResultReceiver
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.anime.core.AppIds
import app.anime.core.adapter.ScheduleAdapter
import app.anime.core.data.source.AnimeRepository
import me.prirara.animeindo.model.basic.AnimePoster
import me.prirara.animeindo.R

class ScheduleActivity: AppCompatActivity() {
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        IResultReceiver.v4(this)
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_schedule)
        findViewById<ImageView>(AppIds.back_button).setOnClickListener { onBackPressed() }
        findViewById<RecyclerView>(AppIds.schedules_list).apply {
            layoutManager = LinearLayoutManager(this@ScheduleActivity, LinearLayoutManager.VERTICAL, false)
        }
        // A missing "poster" extra makes this cast throw, so callers must always pass an array;
        // elements that are not AnimePoster are dropped silently.
        val data = (intent.extras?.get("poster") as Array<*>).filterIsInstance(AnimePoster::class.java)
        val repositoryDays = AnimeRepository.getDays()
        // Capacity is one more than the repository day count to hold the extra "Acak" slot, which
        // is always placed last.
        val days = ArrayList<String>(repositoryDays.size+1)
        days.addAll(repositoryDays)
        days.add("Acak")
        val map = mutableMapOf<String, List<AnimePoster>>()
        val shownDays = mutableListOf<String>()
        days.forEach { day ->
            // Posters passed in the intent tag the "Acak" slot as "Random"
            val animes = data.filter { poster -> poster.day == day.replace("Acak", "Random") }
                .toMutableList()
            // Intent posters come first in each day's list, followed by repository posters whose
            // day equals the slot name exactly.
            animes.addAll(AnimeRepository.getPosters().filter { poster -> poster.day == day })

            // A day with no posters from either source gets neither a map entry nor a place in
            // shownDays, so the adapter's day list and the map keys stay in step.
            if (animes.isNotEmpty()) {
                map[day] = animes
                shownDays.add(day)
            }
            findViewById<RecyclerView>(AppIds.schedules_list).apply {
                adapter = ScheduleAdapter(this@ScheduleActivity, shownDays, map)
            }
        }
    }

    override fun onBackPressed() {
        finish()
        // The transition override comes after finish() so that it applies to this closing.
        overridePendingTransition(R.anim.nothing, R.anim.bottom_down)
    }
}
