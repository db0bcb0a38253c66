/*
 * Gives calendar values from the device's current date. currentDayName maps Calendar's Sunday=1
 * through (1+5)%7=6 to Minggu, and Monday=2 to 0, Senin.
 */
package me.prirara.animeindo.utils

import app.anime.core.data.source.AnimeRepository
import java.util.Calendar

object MyDate {
    @JvmStatic
    fun currentDayOfMonth(): Int = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

    @JvmStatic
    fun lastDayOfPreviousMonth(): Int = Calendar.getInstance().run {
        add(Calendar.MONTH, -1)
        getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /**
     * Today's Indonesian day name, Senin (Monday) to Minggu (Sunday).
     */
    @JvmStatic
    fun currentDayName(): String =
        AnimeRepository.getDays()[(Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7]
}
