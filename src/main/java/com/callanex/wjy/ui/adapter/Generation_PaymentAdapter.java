/*
 * Binds order rows from dataSet, each showing the order number, product image, name, unit price,
 * count, a line total and two action buttons chosen from the order's pay, comment and order state
 * strings. getView reuses a tagged GenerationHolder and attaches a delete listener that sends the
 * order_id to the DelOrderPresenter and records the row position; then the holder fills the row. A
 * later call to delete() removes the recorded row from dataSet and redraws, so it depends on a
 * delete tap having come first. Button taps open OrderDetailActivity or My_Order_DetailActivity
 * with the order's ids, or show a comment dialog through the SaveCommentPresenter.
 */
package com.callanex.wjy.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callanex.wjy.MyApplication;
import com.callanex.wjy.R;
import com.callanex.wjy.model.net.bean.Generation_PaymentBean;
import com.callanex.wjy.presenter.activity.DelOrderPresenter;
import com.callanex.wjy.presenter.activity.SaveCommentPresenter;
import com.callanex.wjy.ui.activity.My_Order_DetailActivity;
import com.callanex.wjy.ui.activity.OrderDetailActivity;
import com.callanex.wjy.ui.customview.SwipeLayout;
import com.callanex.wjy.utils.DialogUtil;
import com.callanex.wjy.utils.SwipeMenuView;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.TreeMap;

public class Generation_PaymentAdapter extends BaseListViewAdapter<Generation_PaymentBean> {

	/**
	 * Swipe rows that closeAll closes in one pass.
	 */
	private ArrayList<SwipeLayout> mOpenItems = new ArrayList<>();
	private Context context;
	private DelOrderPresenter delOrderPresenter;
	private SaveCommentPresenter saveCommentPresenter;
	/**
	 * Position of the last row whose delete button was tapped, read by delete(). It stays 0 until
	 * a tap, so delete() before any tap removes the first row.
	 */
	private int deletePosition;
	private int type;
	/**
	 * Sent as the product_scale extra when a pay-now button opens OrderDetailActivity. It is read
	 * at tap time, so a later setScale also affects listeners already attached, and it is 0 until
	 * setScale is called.
	 */
	private int scale;

	public int getScale() {
		return scale;
	}

	public void setScale(int scale) {
		this.scale = scale;
	}

	/**
	 * The presenters are used later: delOrderPresenter by each row's delete button,
	 * saveCommentPresenter by the comment dialog.
	 */
	public Generation_PaymentAdapter(int type,
			DelOrderPresenter delOrderPresenter,
			SaveCommentPresenter saveCommentPresenter, Context context) {
		super();
		this.context = context;
		this.delOrderPresenter = delOrderPresenter;
		this.saveCommentPresenter = saveCommentPresenter;
		this.type = type;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		GenerationHolder generationHolder;
		// A new row is inflated and its holder stored as the tag; a reused row gets that holder
		// back, so the holder's findViewById calls run once per row view.
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_order, null);
			generationHolder = new GenerationHolder(convertView);
			convertView.setTag(generationHolder);
		} else {
			generationHolder = (GenerationHolder) convertView.getTag();
		}
		// The delete view is looked up and given a fresh listener on every call, because a reused
		// row must act on its current position rather than the one it was built for.
		final TextView delete = convertView
				.findViewById(R.id.delete);
		delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.e("onStartClose", "删除");
				// The request map holds only the order_id key, and deletePosition is recorded
				// after the request is handed to the presenter.
				TreeMap<String, Object> treeMap = new TreeMap<>();
				treeMap.put("order_id", dataSet.get(position).getOrder_id());
				delOrderPresenter.getData(treeMap);
				deletePosition = position;
			}
		});

		((SwipeMenuView) convertView).quickClose();
		// Binding follows the quickClose call on the row's root view, and that cast requires
		// item_order's root to be a SwipeMenuView.
		generationHolder.setData(position);
		return convertView;
	}

	/**
	 * Calls close(true) on each stored SwipeLayout; with none stored it does nothing.
	 */
	public void closeAll() {
		for (SwipeLayout s : mOpenItems) {
			s.close(true);
		}
	}

	/**
	 * Removes the row at deletePosition and redraws. A second call without a new tap removes
	 * whatever row has moved into that position.
	 */
	public void delete() {
		dataSet.remove(deletePosition);
		notifyDataSetChanged();
	}

	/**
	 * Caches the row's views so that each bind only sets text, images and listeners.
	 */
	class GenerationHolder {
		SwipeMenuView sw;
		LinearLayout item_order_lingearlayout;
		TextView order_num;
		ImageView order_image;
		TextView order_name;
		TextView order_price;
		TextView number_tv;
		TextView g_number_tv;
		TextView picer_number_order;
		Button rights_btn;
		Button type_btn;

		public GenerationHolder(View itemView) {
			sw = itemView.findViewById(R.id.sl);
			item_order_lingearlayout = itemView
					.findViewById(R.id.item_order_lingearlayout);
			order_num = itemView.findViewById(R.id.order_num);
			order_image = itemView.findViewById(R.id.order_image);
			order_name = itemView.findViewById(R.id.order_name);
			order_price = itemView.findViewById(R.id.order_price);
			number_tv = itemView.findViewById(R.id.number_tv);
			g_number_tv = itemView.findViewById(R.id.g_number_tv);
			picer_number_order = itemView
					.findViewById(R.id.picer_number_order);
			rights_btn = itemView.findViewById(R.id.rights_btn);
			type_btn = itemView.findViewById(R.id.type_btn);

		}

		/**
		 * Fills every field from the bean at position. Empty strings give blank text, except for
		 * the line total, which falls back to ¥0.
		 */
		public void setData(final int position) {
			order_num
					.setText(TextUtils.isEmpty(dataSet.get(position)
							.getOrder_id()) ? "" : "订单编号："
							+ dataSet.get(position).getOrder_id());
			// Picasso refuses an empty path, and null clears a recycled row's picture.
			Picasso.with(MyApplication.getContext())
					.load(TextUtils.isEmpty(dataSet.get(position).getProduct_image_url()) ? null
							: dataSet.get(position).getProduct_image_url())
					.into(order_image);
			// The name goes blank when empty. The unit price below is divided by 100 through a
			// double, so "1990" shows as "¥19.9" and "100" as "¥1.0".
			order_name.setText(TextUtils.isEmpty(dataSet.get(position)
					.getProduct_name()) ? "" : dataSet.get(position)
					.getProduct_name());
			// product_price is given in hundredths of the displayed unit
			order_price.setText(TextUtils.isEmpty(dataSet.get(position)
					.getProduct_price()) ? "" : "¥"
					+ BigDecimal.valueOf(Double.valueOf(dataSet.get(position)
							.getProduct_price()) / 100));
			// The count shows as "X3" here and as "总共3件" below; both go blank when product_num is
			// empty.
			number_tv.setText(TextUtils.isEmpty(dataSet.get(position)
					.getProduct_num()) ? "" : "X"
					+ dataSet.get(position).getProduct_num());
			g_number_tv
					.setText(TextUtils.isEmpty(dataSet.get(position)
							.getProduct_num()) ? "" : "总共"
							+ dataSet.get(position).getProduct_num() + "件");
			// The total needs both strings. If either is empty, ¥0 is shown without parsing; a
			// non-numeric string makes Double.valueOf or Integer.valueOf throw
			// NumberFormatException.
			if (TextUtils.isEmpty(dataSet.get(position).getProduct_price())
					|| TextUtils
							.isEmpty(dataSet.get(position).getProduct_num())) {
				picer_number_order.setText("¥0");
			} else {
				// Price is in hundredths: "1250" with count "3" gives 3750 / 100 = 37.5, shown as
				// "¥37.5". Dividing last keeps "1990" x 3 at "¥59.7".
				double pricenumber = Double.valueOf(dataSet.get(position)
						.getProduct_price());
				// The count is parsed as an int, so "3" works but "3.0" throws
				// NumberFormatException.
				int ordernumber = Integer.valueOf(dataSet.get(position)
						.getProduct_num());
				picer_number_order.setText("¥" + ordernumber * pricenumber / 100);
			}
			// The action buttons are set from the same bean after the text fields.
			typeChack(position);
		}

		/**
		 * Picks the buttons from pay_state, then from comment_flag or order_state. The branches
		 * are tested top to bottom and the first match wins: pay_state "1" with comment_flag "0"
		 * shows 待评论 even when order_state is "1". With pay_state "1", comment_flag "1" and
		 * order_state "2", the fifth branch gives 维权 and 退款. If pay_state or comment_flag is
		 * empty, no button is touched, and a reused row keeps its earlier labels and listeners.
		 */
		public void typeChack(final int position) {

			if (!TextUtils.isEmpty(dataSet.get(position).getPay_state())
					&& !TextUtils.isEmpty(dataSet.get(position)
							.getComment_flag())) {
				// Unpaid orders get a single button, which opens OrderDetailActivity to pay.
				if (dataSet.get(position).getPay_state().equals("0")) {
					rights_btn.setVisibility(View.GONE);
					type_btn.setText("立即付款");
					type_btn.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Listeners read dataSet by the captured position at tap time, not at
							// bind time.
							Intent intent = new Intent(context,
									OrderDetailActivity.class);
							intent.putExtra("product_id", dataSet.get(position)
									.getProduct_id());
							intent.putExtra("product_scale", scale);
							intent.putExtra("order_id", dataSet.get(position)
									.getOrder_id());
							context.startActivity(intent);
						}
					});
				} else if (dataSet.get(position).getPay_state().equals("1")
						&& dataSet.get(position).getComment_flag().equals("0")) {
					// rights_btn opens My_Order_DetailActivity with weiquan "1". In this branch
					// the other button shows the comment dialog.
					rights_btn.setVisibility(View.VISIBLE);
					rights_btn.setText("维权");
					rights_btn.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(context,
									My_Order_DetailActivity.class);
							intent.putExtra("order_id",
									dataSet.get(position).getOrder_id());
							intent.putExtra("weiquan", "1");
							context.startActivity(intent);
						}
					});
					type_btn.setText("待评论");

					type_btn.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Log.e("=====", "待评论");
							// DialogUtil receives the comment presenter and this row's product and
							// order ids.
							DialogUtil.showDialog(context,
									saveCommentPresenter, dataSet
											.get(position).getProduct_id(),
											dataSet.get(position).getOrder_id());
						}
					});

				} else if (dataSet.get(position).getPay_state().equals("1")
						&& dataSet.get(position).getOrder_state().equals("1")) {
					// This is the same 维权 button as above. Here the other button reads 成功 and
					// opens the detail screen with weiquan "0".
					rights_btn.setVisibility(View.VISIBLE);
					rights_btn.setText("维权");
					rights_btn.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(context,
									My_Order_DetailActivity.class);
							intent.putExtra("order_id",
									dataSet.get(position).getOrder_id());
							intent.putExtra("weiquan", "1");
							context.startActivity(intent);
						}
					});
					type_btn.setText("成功");

					type_btn.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(context,
									My_Order_DetailActivity.class);
							intent.putExtra("order_id",
									dataSet.get(position).getOrder_id());
							intent.putExtra("weiquan", "0");
							context.startActivity(intent);
						}
					});

				} else if (dataSet.get(position).getPay_state().equals("3")
						&& dataSet.get(position).getOrder_state().equals("3")) {
					// Only type_btn is shown; rights_btn gets the text 完成 but stays hidden.
					rights_btn.setVisibility(View.GONE);
					rights_btn.setText("完成");
					type_btn.setText("退款");
					type_btn.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(context,
									My_Order_DetailActivity.class);
							intent.putExtra("order_id",
									dataSet.get(position).getOrder_id());
							intent.putExtra("weiquan", "0");
							context.startActivity(intent);
						}
					});
				} else if (dataSet.get(position).getPay_state().equals("1")) {
					// A paid order (pay_state "1") not matched above shows 维权 with weiquan "1" and
					// 退款 with weiquan "0".
					rights_btn.setVisibility(View.VISIBLE);
					rights_btn.setText("维权");
					rights_btn.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(context,
									My_Order_DetailActivity.class);
							intent.putExtra("order_id",
									dataSet.get(position).getOrder_id());
							intent.putExtra("weiquan", "1");
							context.startActivity(intent);
						}
					});
					type_btn.setText("退款");
					type_btn.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(context,
									My_Order_DetailActivity.class);
							intent.putExtra("order_id",
									dataSet.get(position).getOrder_id());
							intent.putExtra("weiquan", "0");
							context.startActivity(intent);
						}
					});
				} else if (dataSet.get(position).getPay_state().equals("98")) {
					// pay_state "98" hides rights_btn, and 退款申请 opens the detail screen with
					// weiquan "0".
					rights_btn.setVisibility(View.GONE);
					type_btn.setText("退款申请");
					type_btn.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(context,
									My_Order_DetailActivity.class);
							intent.putExtra("order_id",
									dataSet.get(position).getOrder_id());
							intent.putExtra("weiquan", "0");
							context.startActivity(intent);
						}
					});
				} else {
					// Every remaining non-empty pay_state, for example "2", shows 维权 and 其它,
					// passing weiquan "1" and "0" as the paid branch does.
					rights_btn.setVisibility(View.VISIBLE);
					rights_btn.setText("维权");
					rights_btn.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(context,
									My_Order_DetailActivity.class);
							intent.putExtra("order_id",
									dataSet.get(position).getOrder_id());
							intent.putExtra("weiquan", "1");
							context.startActivity(intent);
						}
					});
					type_btn.setText("其它");
					type_btn.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(context,
									My_Order_DetailActivity.class);
							intent.putExtra("order_id",
									dataSet.get(position).getOrder_id());
							intent.putExtra("weiquan", "0");
							context.startActivity(intent);
						}
					});
				}
			}
		}
	}
}
