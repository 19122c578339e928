package app.signin

import functions.OneArgFunction

const val NONE = 0
const val CELLULAR = 1
const val WIFI = 2
const val BLUETOOTH = 3
const val ETHERNET = 4

/** A network transport and the check whether the active network is metered. */
class NetworkTransportInfo(val info: Int, val isMetered: () -> Boolean)

/** The handler of one transport, holding the listener it reports to. */
open class TransportInfo(val info: Int, val listener: OneArgFunction?)

class CellularInfo(listener: OneArgFunction?) : TransportInfo(CELLULAR, listener)

class WifiInfo(listener: OneArgFunction?) : TransportInfo(WIFI, listener)

class BluetoothInfo(listener: OneArgFunction?) : TransportInfo(BLUETOOTH, listener)

class EthernetInfo(listener: OneArgFunction?) : TransportInfo(ETHERNET, listener)
