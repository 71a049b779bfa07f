package cn.dorbetec.zz.location.model

/**
 * 人员轨迹连线的一段：轨迹页把 4015 事件里的连线列表按此名读取后交给画图视图，
 * 与 LabourLocationBluetoothTracksConnection 是同一类型。
 */
typealias LabourLocationBluetoothTrackBase = LabourLocationBluetoothTracksConnection
