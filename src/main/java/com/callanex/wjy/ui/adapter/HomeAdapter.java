/*
 * Holds banner and company lists for a home screen and redraws through notifyDataSetChanged
 * whenever they change. Position 0 reports the head view type and every other position the company
 * type. The nested holders cache views for a banner head, for company rows, and for a loading
 * footer that switches between a loading state and an at-bottom state.
 */
package com.callanex.wjy.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.daimajia.slider.library.SliderLayout;
import com.callanex.wjy.R;
import com.callanex.wjy.model.net.bean.HomeBannerResponse;
import com.callanex.wjy.model.net.bean.HomeCompanyResponse;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends BaseListViewAdapter<String> {

	private final int TYPE_HEAD = 0;
	private final int TYPE_COMPANY = 1;
	private ArrayList<HomeBannerResponse> banners = new ArrayList<>();
	private ArrayList<HomeCompanyResponse> company = new ArrayList<>();

	/**
	 * The lists are kept by reference, so appendDate and updateData also change the lists the
	 * caller passed in.
	 */
	public HomeAdapter(int currentPage, int totalPage,
			ArrayList<HomeBannerResponse> banners,
			ArrayList<HomeCompanyResponse> company) {

		this.banners = banners;
		this.company = company;
	}

	/**
	 * Adds to the end of both lists, then redraws once.
	 */
	public void appendDate(ArrayList<HomeBannerResponse> banner,
			ArrayList<HomeCompanyResponse> compay) {
		this.banners.addAll(banner);
		this.company.addAll(compay);
		notifyDataSetChanged();
	}

	/**
	 * Clears both lists and then appends each to itself, which adds nothing, so both lists are
	 * empty before the redraw.
	 */
	public void updateData(List dataSet) {
		banners.clear();
		company.clear();
		appendDate(banners, company);
	}

	/**
	 * Index 0 is TYPE_HEAD (0); every other index, negatives included, is TYPE_COMPANY (1).
	 */
	@Override
	public int getItemViewType(int position) {
			int type = TYPE_COMPANY;
		if (position == 0) {
			type = TYPE_HEAD;
		} else {
			type = TYPE_COMPANY;
		}
		return type;
	}

	public void setData() {
		notifyDataSetChanged();
	}

	class HeadHoler extends RecyclerView.ViewHolder {

		SliderLayout bannerLayout;
		LinearLayout oneOne;
		LinearLayout oneTwo;
		LinearLayout oneThree;
		LinearLayout oneFour;
		LinearLayout oneFive;
		LinearLayout twoOne;
		LinearLayout twoTwo;
		LinearLayout twoThree;
		LinearLayout twoFour;
		LinearLayout twoFive;

		public HeadHoler(View itemView) {
			super(itemView);
		}

		public void setData() {

		}

	}

	class CompanyHolder extends RecyclerView.ViewHolder {
		ImageView companyPic;
		TextView companyName;
		TextView companyDesc;

		public CompanyHolder(View itemView) {
			super(itemView);
			companyPic = itemView.findViewById(R.id.company_pic);
			companyName = itemView.findViewById(R.id.company_name);
			companyDesc = itemView.findViewById(R.id.company_desc);
		}

		public void setData(HomeCompanyResponse homeCompanyResponse) {

		}

	}

	/**
	 * setLoading and setAtbottom are exact opposites. setLoading shows the progress bar and
	 * loading text and hides atbottom; setAtbottom does the reverse.
	 */
	class LoadingHolder extends RecyclerView.ViewHolder {
		private final ProgressBar progressBar;
		private final TextView loading;
		private final TextView atbottom;

		public LoadingHolder(View itemView) {
			super(itemView);
			progressBar = itemView
					.findViewById(R.id.progressbar);
			loading = itemView.findViewById(R.id.loadding);
			atbottom = itemView.findViewById(R.id.atbottom);

		}

		public void setData() {
			// Replaces the loading text with a fixed string and leaves visibility as it was.
			loading.setText("让你他妈的加载,你给我结束");
		}

		public void setAtbottom() {
			progressBar.setVisibility(View.GONE);
			loading.setVisibility(View.GONE);
			atbottom.setVisibility(View.VISIBLE);
		}

		public void setLoading() {
			progressBar.setVisibility(View.VISIBLE);
			loading.setVisibility(View.VISIBLE);
			atbottom.setVisibility(View.GONE);
		}
	}

	
	class BottomHolder extends RecyclerView.ViewHolder {

		public BottomHolder(View itemView) {
			super(itemView);

		}
	}
	
	public class HomeHolder extends RecyclerView.ViewHolder {
		TextView textView;
		public HomeHolder(View itemView) {
			super(itemView);
		}
	}
}
