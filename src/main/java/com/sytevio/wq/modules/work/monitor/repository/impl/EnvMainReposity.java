/*
 * Empty repository that only inherits BaseRepository's behaviour.
 */
package com.sytevio.wq.modules.work.monitor.repository.impl;

import com.sytevio.wq.component.mvvm.BaseRepository;

public class EnvMainReposity extends BaseRepository {

}
