package daterange

import date.MonthSnapshot

/** The months from this one to [end], both included (none when end is earlier); months count from 0 as Calendar's. */
infix fun MonthSnapshot.range(end: MonthSnapshot): List<MonthSnapshot> =
    generateSequence(this) { if (it.month == 11) MonthSnapshot(0, it.year + 1) else MonthSnapshot(it.month + 1, it.year) }
        .takeWhile { it.compareTo(end) <= 0 }.toList()
