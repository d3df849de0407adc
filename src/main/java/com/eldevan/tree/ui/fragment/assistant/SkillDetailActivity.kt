/*
 * Shows one skill's details, read from the Intent extras. The title becomes the screen title, and
 * Glide loads the icon. The description fills a TextView, and GlideUtils loads a second image into
 * iv_simple.
 */
package com.eldevan.tree.ui.fragment.assistant

import android.databinding.ViewDataBinding
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.eldevan.tree.R
import com.eldevan.tree.ui.base.BaseActivity
import com.syroza.publiclibrary.utils.file.GlideUtils

import java.util.Objects

class SkillDetailActivity : BaseActivity<ViewDataBinding, Objects>(){

    override fun bindLayout(): Int {
        return R.layout.activity_skill_detail;
    }


    override fun initData() {
        super.initData()

        // Every extra is read with a safe call, so a missing bundle or key leaves that value null,
        // and the null is passed on to setTitle, Glide or the TextView.
        val extras = getIntent().extras
        val skillTitle = extras?.getString("skillTitle");
        val skillIcon = extras?.getString("skillIcon");
        val skillSimple = extras?.getString("skillSimple");
        val skillDesc = extras?.getString("skillDesc");

        var ivSimple = findViewById<ImageView>(R.id.iv_simple)
        ivSimple.getLayoutParams()


        setTitle(skillTitle);





        Glide.with(this).load(skillIcon).into(findViewById<ImageView>(R.id.iv_skill_icon_detail))
        findViewById<TextView>(R.id.tv_skill_detail).text=skillDesc;

        // The completion callback ignores both the success flag and the drawable, so this screen
        // does nothing after the load.
        GlideUtils.loadImage(this, skillSimple, findViewById<ImageView>(R.id.iv_simple),object :GlideUtils.OnLoadListener{
            override fun onLoadFinish(success: Boolean, bitmap: Drawable?) {

            }

        })


    }
}
