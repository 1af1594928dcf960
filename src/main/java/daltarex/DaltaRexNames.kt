package daltarex

/** The meter's share-ratio card (MeterDaltaRexItem) under the names the meter pages use. */
typealias DaltaRexItem = MeterDaltaRexItem
typealias DaltaRexCard = MeterDaltaRexItem
typealias MeterDaltaRexCard = MeterDaltaRexItem
