/*
 * A Quick Settings tile that always shows as active under a 120 Hz label. On click it writes 120.0
 * as both the minimum and peak refresh rate through setRefreshRate.
 */
package unnamed

import android.graphics.drawable.Icon
import android.os.Build
import android.service.quicksettings.Tile
import android.service.quicksettings.TileService
import androidx.annotation.RequiresApi
import com.dravero.refreshrate.R

@RequiresApi(Build.VERSION_CODES.N)
class ControllerTile120: TileService() {
    override fun onStartListening() {
        super.onStartListening()

        qsTile.apply {
            label = getString(R.string.set_120hz)
            state = Tile.STATE_ACTIVE
            icon = Icon.createWithResource(
                this@ControllerTile120,
                R.drawable.ic_refresh_black_24dp
            )
            // Label, state and icon changes reach the tile only after updateTile.
            updateTile()
        }
    }

    override fun onClick() {
        super.onClick()
        setRefreshRate(this, RefreshRate.HundredTwenty)
    }
}
