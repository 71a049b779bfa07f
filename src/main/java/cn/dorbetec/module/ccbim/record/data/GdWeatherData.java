/*
 * A weather response bean: a list of LiveData entries, each holding weather, temperature, wind
 * power and wind direction as strings. lives stays null when unset, so callers check for null as
 * well as for an empty list before reading an entry.
 */
package cn.dorbetec.module.ccbim.record.data;

import com.sytevio.wq.data.BaseData;
import java.util.List;

public class GdWeatherData extends BaseData {
    private List<LiveData> lives;

    public List<LiveData> getLives() {
        return lives;
    }

    public void setLives(List<LiveData> lives) {
        this.lives = lives;
    }

    /**
     * A static nested class, so entries can be created without an outer GdWeatherData.
     */
    public static class LiveData extends BaseData {
        private String weather;
        private String temperature;
        private String windpower;
        private String winddirection;

        public String getWeather() {
            return weather;
        }

        public void setWeather(String weather) {
            this.weather = weather;
        }

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public String getWindpower() {
            return windpower;
        }

        public void setWindpower(String windpower) {
            this.windpower = windpower;
        }

        public String getWinddirection() {
            return winddirection;
        }

        public void setWinddirection(String winddirection) {
            this.winddirection = winddirection;
        }

    }
}
