/*
 * Lets the user edit a location text, optionally link it to a patrol record, and return the result
 * to the caller. The launch bundle supplies a project id, a record id (-1 for none) and an initial
 * name, and initView builds a PatrolRecord from them. Tapping the records entry opens
 * PatrolRecordListActivity with request code 1022, and onActivityResult replaces the record and
 * the text with the one picked. The menu action copies the edited text into the record and
 * finishes with RESULT_OK, carrying the record under Constant.DATA.
 */
package cn.dorbetec.inspect

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import cn.dorbetec.inspect.data.PatrolRecord
import cn.dorbetec.inspect.viewmodel.InspectIndexViewModel
import cn.dorbetec.zz.construction.base.kt.view.EditTextWithScrollView

import com.sytevio.wq.component.mvvm.BaseActivity
import com.sytevio.wq.data.global.Constant
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.ActivityInspectPositionBinding

class InspectPositionActivity : BaseActivity<ActivityInspectPositionBinding, InspectIndexViewModel>(),
    View.OnClickListener {
    private val pjId: String by lazy { bundle.getString(Constant.PJID, "") }

    /**
     * -1 means no linked record, and initView then hides the linked-record group.
     */
    private val noteID: Int by lazy { bundle.getInt(Constant.ID, -1) }

    private val noteName: String by lazy { bundle.getString(Constant.DATA, "") }

    private val etContent: EditTextWithScrollView by lazy { findViewById(R.id.etContent) }

    private val tvPatrol: TextView by lazy { findViewById(R.id.tvPatrol) }

    private val group: Group by lazy { findViewById(R.id.gPatrol) }

    private val clearPatrol: TextView by lazy { findViewById(R.id.clear_patrol) }

    /**
     * A getter rather than lazy, so every access calls findViewById again.
     */
    private val textLength: TextView
        get() = findViewById(R.id.textLength)

    /**
     * Created in initView and replaced whole by a picked record, so this is the object the menu
     * action returns.
     */
    private var patrolRecord: PatrolRecord? = null
    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_inspect_position
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_text, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.text).setTitle("确定")
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.text) {
            // The typed text overrides the name of any picked record, while note_id stays as
            // picked or cleared.
            patrolRecord?.name = etContent.text.toString()
            val intent = Intent()
            intent.putExtra(Constant.DATA, patrolRecord)
            setResult(RESULT_OK, intent)
            finish()
        }
        return super.onOptionsItemSelected(item)
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        tvTitle.text = "部位位置"
        val tvPatrolRecords = findViewById<TextView>(R.id.tvPatrolRecords)
        // The new record carries only the incoming id; its name is filled in only when the menu
        // action runs.
        patrolRecord = PatrolRecord().apply {
            note_id = noteID
        }
        etContent.setText(noteName)
        tvPatrol.text = noteName
        if (noteID == -1) {
            group.visibility = View.GONE
        } else {
            group.visibility = View.VISIBLE
        }
        tvPatrolRecords.setOnClickListener(this)
        clearPatrol.setOnClickListener(this)
        etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Shows the current length against 200, e.g. 37 characters gives 37/200; this only
                // displays the count.
                textLength.text = s.length.toString() + "/200"
            }
        })
    }

    override fun onClick(v: View) {
        if (v.id == R.id.tvPatrolRecords) {
            val extras = Bundle()
            extras.putString(Constant.PJID, pjId)
            // Sends the currently linked id, or -1 when none, under the same key the incoming
            // bundle used.
            extras.putInt(Constant.ID, if (patrolRecord?.note_id == null) -1 else patrolRecord!!.note_id)
            startToActivity(PatrolRecordListActivity::class.java, extras, 1022)
        } else if (v.id == R.id.clear_patrol) {
            // Unlinks the record but keeps the text, so a later confirm returns the typed name
            // with note_id -1.
            patrolRecord?.note_id = -1
            group.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result or a missing intent leaves the current record and text unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return
        }
        if (requestCode == 1022) {
            // The picked record replaces the local one entirely, and its name is copied into both
            // the editor and the label.
            patrolRecord = data.getSerializableExtra(Constant.DATA) as PatrolRecord
            etContent.setText(patrolRecord?.name)
            tvPatrol.text = patrolRecord?.name
            group.visibility = View.VISIBLE
        }
    }

}
