/*
 * Supplies a random motivational sentence in one of three languages. Three static string arrays
 * hold the sentences: Traditional Chinese, English and Simplified Chinese. getRandomGoldenSentence
 * chooses one array from two language flags on myUtil, then draws a uniformly random index into
 * that array. No state is kept between calls, so calls can be made in any order.
 */
package classes;

import java.util.Random;

/**
 * All members are static, so callers use the class directly and never need an instance.
 */
public class MySentence {

	/**
	 * Default sentence pool, returned whenever neither language flag in getRandomGoldenSentence is
	 * set. It holds quoted lines with attributions, followed by plain proverb-style lines. Entries
	 * are returned exactly as written, including their quotation marks and attribution text. The
	 * field is public and not final, so other code can read it, or swap in a different array,
	 * before a sentence is drawn.
	 */
	public static String[] golden_zh_tw = {
			"“要提升價值就要改變；要達到完美就得經常改變。” - 溫斯頓·邱吉爾(英國政治家)。",		
			"“從古至今都是一小群有想法的人群在改變這世界。” - 瑪格麗特·米德(美國人類學家)。",		
			"“既然我們無法改變現實，那就改變看待現實的視角吧。” -尼可斯·卡山札基(希臘小說家)。",		
			"“所有偉大的成就都需要時間的積累。” - 馬雅·安傑洛(美國作家和詩人)。",		
			"“你沒有義務要贏。但你有義務每天努力做到最好。” - 瑪麗安·萊特·埃德爾曼(美國律師)。",		
			"“我在所有反對聲中抵達山頂，只為獲得一個肯定。” - B·史密斯(美國政治學家)。",		
			"“不要因為被拒絕而造成自我懷疑。星巴克的創始人最初與242名投資者交談中被217人拒絕。”",		
			"“重點不是在於取得好的機會，而是將每個機會做好的掌握。” - 馬克·亨特(英國男子賽艇運動員)。",		
			"“人的一生都會面臨許多磨難，但永遠別讓自己被磨練打敗。” - 馬雅·安傑洛(美國作家和詩人)。",		
			"“當清楚知道目標該做什麼時，恐懼感就會自行遠離。”- 羅莎·帕克斯(美國黑人民權行動主義者)。",		
			"“一個成功的人是一個能利用別人扔向他的磚頭打下堅實基礎的人。” - 大衛·布林克利(新聞工作者)。",		
			"“別放棄你想做的事。在愛與鼓舞的地方，我不認為你會走上歧途。”- 艾拉·費茲潔拉(美國歌手，被公認為20世紀最重要的爵士樂歌手之一)。",		
			"“當一切似乎都對你不利時，請記住飛機是逆風起飛，而不是順風起飛。” - 亨利·福特(美國汽車工程師與企業家)。",		
			"“如果你想賺到錢，你必須也能幫別人賺到錢。”",		
			"“如果你敢不冒任何風險，那麼你就會身處在更大的風險之中。” - 埃麗卡·容(美國作家)。",		
			"“不要追求金錢，你應該追求卓越，財富將跟隨卓越到來。” - 威爾弗雷德·伊曼紐爾-瓊斯。",		
			"“成功的人充滿動力。越是成功的人，越有成功的慾望，越想找到成功的方法。同樣，當一個人失敗的時候，往往會走下坡路，甚至預先帶來自滿。” - 托尼·羅賓斯(美國演說家)。",		
			"“不要總是獨自完成所有事情，而是嘗試著與他人和資源建立連結。擁有這種原則和毅力真的很重要。”",		
			"“在達到目標之前，你得無時無刻充滿熱情地前進。” - 艾娃·杜威納(非洲裔美國女導演、製片人和編劇)。",		
			"“目標就是一個有期限的夢想。” - 拿破崙·希爾(美國作家)。",		
			"“獲勝的結果不是一切，重要的是想獲勝的心。” - 文斯‧隆巴迪(美式橄欖球教練)。",		
			"“別甘於平庸，把握每個當下付出最大的努力；之後，無論失敗還是成功，你都知道你已經盡你所能毫無遺憾。我們都要努力活出最好的自己。” - 安琪拉·貝瑟(美國女演員和製片人)。",		
			"“你無法打敗那位絕不放棄的人。” - 貝比·魯斯(美國棒球運動員)。",		
			"“我寧可後悔我曾做過的事，也不要懊悔我從未去做。” - 露西兒·鮑爾(美國著名的喜劇女演員)。",		
			"“試著從別人的錯誤當中學習，因為你沒辦法用自己的生命實際感受過每一個錯誤。” - 愛蓮娜·羅斯福(美國政治人物)。",		
			"“團結合作勝過於單打獨鬥。”- 海倫.凱勒(作家、殘疾人權利倡導者)。",		
			"“沒人能獨自吹哨出一首交響樂，需要整個樂隊一起才能完成演奏。” - 哈爾福德·E·盧科克。",		
			"“找到一個能激勵並啟發你的群體，並花多些時間和他們相處，你的人生將會改變。”- 愛美·寶拉。",		
			"“你需要關心他人做的事 ; 適時地為他們的努力喝彩 ; 承認他們的成功，並支持他們追求的目標。當團隊彼此幫助時，人人都會是贏家。” - 吉姆·斯托瓦爾。",		
			"“遠離那些試圖貶低你抱負的人。小人物總是這樣做，真正偉大的人會讓你覺得：我有能力締造卓越。” —馬克吐溫(美國的幽默大師、小說家)。",		
			"“如果你想振奮自己，先振奮周遭的人。” - 布克·華盛頓(美國政治家、教育家和作家)。",		
			"“如果你能不在乎誰得到了功勞，那你已經非常了不起了。” - 哈里·S·杜魯門(美國政治家)。",		
			"“一個人可以走很快，一群人可以走很遠。”- African Proverb。",		
			"“努力工作可以避免思想和靈魂老去。” - Helena Rubinstein。",		
			"“滿足感的源頭在於不斷努力，而不是最終的結果。” - 甘地(印度國父)。",		
			"“將愛散播在你所到之處。讓每個來到你身邊的人都變得更快樂。” - 德蕾莎修女(羅馬天主教修女及傳教士)。",		
			"“不要以收成來評斷每天的好壞，而要以你每天撒下的種子來判斷。” - 羅伯特·路易斯·史蒂文森(英國蘇格蘭小說家)。",		
			"“未來屬於那些相信夢想之美的人。” —埃莉諾·羅斯福(前任美國總統第一夫人)。",		
			"“世界上最棒且最美的東西是無法看見或觸碰到 - 它們都必須要用心去感受。” - 海倫凱勒(美國作家、殘疾人權利倡導者)。",		
			"“快樂會傳染，那些快樂的人同時也為他人帶出歡樂。” - 安妮·法蘭克(生於德國的荷蘭猶太人的日記作者)。",		
			"“在生命最終之時，重要的不是計算走過的多少年頭，而是品味著你活出多少歲月。” - 亞伯拉罕·林肯(前任美國總統)。",		
			"“人生是一系列的生命課題，必須實際活出才能理解。” - 拉爾夫·沃爾多·愛默生(美國哲學家)。",		
			"“唯一不可能成行的旅程，就是你從未啟程的那個。”- 托尼·羅賓斯(美國的作者和的演說家)。",		
			"“我們這輩子可能沒辦法成就大事，但我們都能藉由大愛完成許多小事。”- 德雷莎修女(羅馬天主教修女及傳教士)。",		
			"“你只會活一次，如果你做得正確，那一次就足夠了。“- 梅·蕙絲(美國演員、劇作家)。",		
			"“自信地朝著夢想的方向前進！過你想像中的生活。” - 亨利·戴維·梭羅(美國作家、詩人、哲學家)。",		
			"“人生最大的榮耀不在於永不跌倒，而在於每次跌倒時都能站起來。” - 納爾遜·曼德拉(前任南非總統)。",		
			"“生命是讓我們揮灑而不是固守。” - 大衛·赫伯特·勞倫斯(20世紀英國作家)。",		
			"“愛你所過的生活。過你所愛的生活。” - 巴布·馬利(牙買加唱作歌手)。",		
			"“人生要不是一次大膽的冒險，要不就什麼都不是。” — 海倫凱勒(美國作家、殘疾人權利倡導者)。",		
			"“大腦長在頭上，鞋子穿在腳上。是你自己選擇走上哪條道路。” - 蘇斯博士(美國著名的作家及漫畫家)。",		
			"“你的時間有限，別浪費在過別人的生活上。別被教條所困，因這是活在別人的思想中。” - 史提夫.賈伯斯 Steve Job(前任蘋果執行長)。",		
			"“許多人生失敗者都不了解，自己當時決定放棄時，實際上已經距離成功非常近了。” - 愛迪生(美國著名科學家、發明家)。",		
			"“成功的秘訣是把平凡的事情做得卓越超群。” - 小約翰·戴維森·洛克菲勒(美國著名慈善家)。",		
			"“成功不是終點；失敗不會致死：重要的都是要有繼續前進的勇氣。” — 溫斯頓·S·邱吉爾(英國前首相)。",		
			"“成功似乎與行動有關。成功的人不斷前進，他們會犯錯但永不放棄。” - 康拉德·尼科爾森·希爾頓(美國酒店經營者)。",		
			"“成功沒有秘訣。就是準備、努力和從失敗中學習的成果。”-柯林·鮑爾(第65任美國國務卿)。",		
			"“成功的人做不成功的人不願意做的事。不要期望事情會更容易；要期望自己能更好。” - 吉姆·羅恩(美國最傑出的商業哲學家)。",		
			"“我從失敗走向成功。”-湯瑪士.愛迪生(美國著名科學家、發明家)。",		
			"“試著不要追求成為所謂成功人士，而要追求成為高價值人士。” -艾爾伯特.愛因斯坦(猶太裔美籍物理學家)。",		
			"“如果你願意不計任何回報的完成任務，你終將走上成功之路。” - 奧花·雲費(美國脫口秀主持)。",		
			"“如果你真的想要某樣東西，不要躊躇，激發自己展露企圖。”- 古巴克什·查哈爾。",		
			"“如果你不願意為平凡冒險，你就得甘於平凡。” - 吉姆·羅恩(美國最傑出的商業哲學家)。",		
			"“在做任何事情之前，準備是達到成功的關鍵。“- 亞歷山大·格拉漢姆·貝爾(蘇格蘭出身的企業家)。",		
			"“相信自己可做到，那麼你已經成功一半。“-狄奧多·羅斯福(第26任美國總統)。",		
			"“當你選擇放棄機會的時候就是決定是百分之百錯過了。”-韋恩·格雷茨基(加拿大冰球偉大運動員)。",		
			"“我寧願死於激情也不願死於無聊。” -文森特.梵古(荷蘭後印象派畫家)。",

			"別讓過去悄悄偷走了你的當下。",
			"人生沒有時間膽怯。",
			"學會自嘲也是愛自己的一種表現。",
			"讓每一天成為你的傑作。",
			"別拿你的人生和別人的比較。太陽和月亮沒有可比性。它們都在屬於自己的時刻發光。",
			"愛的時候，讓他自由；不愛的時候，讓愛自由。",
			"偉人之所以偉大，是因為他立志要成為偉大的人。",
			"第一步是最關鍵的一步。",
			"退縮者永無勝利，勝利者永不退縮。",
			"勝利是不會向我們走來的，我必須自己走向勝利。",
			"不為模糊不清的未來擔憂，只為清清楚楚的現在努力。",
			"寧願做事不完美，總比完美地不做事要好。",
			"做自己是一種榮耀，因為沒有任何人能成為你。",
			"我可以穿越雲雨，也可以東山再起。",
			"時間不等人，珍惜你所擁有的每分每秒吧。",
			"你必須先見到很棒的自己，才能做出很棒的事。",
			"要愛又兼有理性是不可能的。",
			"愛很難投入，但一旦投入，便更難走出。",
			"愛情跟咳嗽一樣是掩飾不了的。",
			"不求情意綿綿，但求天長地久。",
			"愛永遠不會嫌晚。",
			"戀愛中，幹傻事總是讓人感到十分美妙。",
			"不要著急，最好的總會在最不經意的時候出現。",
			"愛你，所以不想入睡，因為真實比夢境還要美麗。",
			"人活著總要愛一回。",
			"無論明天發生什麼事，至少我們擁有當下。",
			"喜歡，是看到一個人的優點；愛，是接受一個人的缺點。",
			"抓住了手就別放，愛對了人就走下去。",
			"所有的大人，都曾經是孩子。",
			"如果不嘗試，你永遠不會知道結果。",
			"想想自己的錯，會忘卻別人的過。",
			"會上當，不是因為別人太狡猾，而是因為自己太貪。",
			"如果一個人真的愛你，距離不是一個問題，它只會成為一種滋長愛情的力量。",
			"如果你不喜歡某件事，就改變它；如果你不能改變它，就改變你的態度。不要抱怨。",
			"如果你想擁有你從未有過的東西，那麼你必須去做你從未做過的事情。",
			"如果你不能活得長久，那就讓生命變得更有深度。",
			"不要等到孤獨了，才明白朋友的價值。",
			"跟著感覺走，靜靜地。學著去相信自己的內心。",
			"向上爬時，對遇到的人好點，因為掉下來時，你還會遇到他們。"		
	};

	/**
	 * Pool used when myUtil.isEngVersion() returns true. Its length is read on each call rather
	 * than assumed, so it does not have to match the other two arrays. Each draw is made
	 * independently within whichever array is selected.
	 */
	public static String[] golden_en = {
			"To improve is to change; to be perfect is to change often. -Winston Churchill",
			"A small group of thoughtful people could change the world. Indeed, it's the only thing that ever has. -Margaret Mead",
			"Since we cannot change reality, let us change the eyes which see reality. -Nikos Kazantzakis",
			"All great achievements require time. -Maya Angelou",
			"You’re not obligated to win. You’re obligated to keep trying to do the best you can every day. –Marian Wright Edelman",
			"I have stood on a mountain of no’s for one yes. -B. Smith",
			"Don’t let rejection create self-doubt. The founder of Starbucks was turned down by 217 of the 242 investors he initially spoke with. -Elizabeth Galbut",
			"It’s not about having the right opportunities. It’s about handling the opportunities right. -Mark Hunter",
			"You will face many defeats in life, but never let yourself be defeated. - Maya Angelou",
			"Knowing what must be done does away with fear. -Rosa Parks",
			"A successful man is one who can lay a firm foundation with the bricks others have thrown at him. - David Brinkley",
			"Just don’t give up what you’re trying to do. Where there is love and inspiration, I don’t think you can go wrong. -Ella Fitzgerald",
			"When everything seems to be going against you, remember that the airplane takes off against the wind, not with it. -Henry Ford",
			"If you want to make money, you have to help someone else make money. – Russell Simmons",
			"If you don’t risk anything, you risk even more. - Erica Jong",
			"Never ever chase money. You should chase success, because with success money follows. -Wilfred Emmanuel-Jones",
			"People who succeed have momentum. The more they succeed, the more they want to succeed and the more they find a way to succeed. Similarly, when someone is failing, the tendency is to get on a downward spiral that can even become a self-fulfilling prophecy. -Tony Robbins",
			"Don’t try to do everything by yourself, but try to connect with people and resources. Having that discipline and perseverance is really important. -Chieu Cao",
			"Be passionate and move forward with gusto every single hour of every single day until you reach your goal. -Ava DuVernay",
			"A goal is a dream with a deadline. - Napoleon Hill",
			"Winning isn't everything, but wanting to win is. -Vince Lombardi",
			"Don't settle for average. Bring your best to the moment. Then, whether it fails or succeeds, at least you know you gave all you had. We need to live the best that's in us. -Angela Bassett",
			"You just can't beat the person who never gives up. - Babe Ruth",
			"I'd rather regret the things I've done than regret the things I haven't done. - Lucille Ball",
			"Learn from the mistakes of others. You can't live long enough to make them yourself.“ - Eleanor Roosevelt",
			"Alone we can do so little; together we can do so much. – Helen Keller",
			"No one can whistle a symphony. It takes a whole orchestra to play it. – H.E. Luccock",
			"Find a group of people who challenge and inspire you, spend a lot of time with them, and it will change your life. – Amy Poehler",
			"You need to be aware of what others are doing, applaud their efforts, acknowledge their successes, and encourage them in their pursuits. When we all help one another, everybody wins. – Jim Stovall",
			"Keep away from people who try to belittle your ambitions. Small people always do that, but the really great make you feel that you, too, can become great. – Mark Twain",
			"If you want to lift yourself up, lift up someone else. – Booker T. Washington",
			"It is amazing what you can accomplish if you do not care who gets the credit. – Harry Truman",
			"If you want to go fast, go alone. If you want to go far, go together. – African Proverb",
			"Hard work keeps the wrinkles out of the mind and spirit. – Helena Rubinstein",
			"Satisfaction lies in the effort, not in the attainment. – Mahatma Gandhi",
			"Spread love everywhere you go. Let no one ever come to you without leaving happier. -Mother Teresa",
			"Don't judge each day by the harvest you reap but by the seeds that you plant. - Robert Louis Stevenson",
			"The future belongs to those who believe in the beauty of their dreams. - Eleanor Roosevelt",
			"The best and most beautiful things in the world cannot be seen or even touched - they must be felt with the heart. -Helen Keller",
			"Whoever is happy will make others happy too. - Anne Frank",
			"In the end, it's not the years in your life that count. It's the life in your years. - Abraham Lincoln",
			"Life is a succession of lessons which must be lived to be understood. - Ralph Waldo Emerson",
			"The only impossible journey is the one you never begin. -Tony Robbins",
			"In this life we cannot do great things. We can only do small things with great love. - Mother Teresa",
			"You only live once, but if you do it right, once is enough. - Mae West",
			"Go confidently in the direction of your dreams! Live the life you've imagined. -Henry David Thoreau",
			"The greatest glory in living lies not in never falling, but in rising every time we fall. -Nelson Mandela",
			"Life is ours to be spent, not to be saved. - D. H. Lawrence",
			"Love the life you live. Live the life you love. -Bob Marley",
			"Life is either a daring adventure or nothing at all. -Helen Keller",
			"You have brains in your head. You have feet in your shoes. You can steer yourself any direction you choose. -Dr. Seuss",
			"Your time is limited, so don't waste it living someone else's life. Don't be trapped by dogma — which is living with the results of other people's thinking. -Steve Jobs",
			"Many of life's failures are people who did not realize how close they were to success when they gave up.” - Thomas A. Edison ",
			"The secret of success is to do the common thing uncommonly well. - John D. Rockefeller Jr.",
			"Success is not final; failure is not fatal: It is the courage to continue that counts. -Winston S. Churchill",
			"Success seems to be connected with action. Successful people keep moving. They make mistakes but they don't quit. -Conrad Hilton",
			"There are no secrets to success. It is the result of preparation, hard work, and learning from failure. -Colin Powell",
			"Successful people do what unsuccessful people are not willing to do. Don't wish it were easier; wish you were better. -Jim Rohn",
			"I failed my way to success. -Thomas Edison",
			"Try not to become a man of success. Rather become a man of value. - Albert Einstein",
			"You know you are on the road to success if you would do your job and not be paid for it. -Oprah Winfrey",
			"If you genuinely want something, don't wait for it — teach yourself to be impatient. - Gurbaksh Chahal",
			"If you are not willing to risk the usual, you will have to settle for the ordinary. - Jim Rohn",
			"Before anything else, preparation is the key to success. - Alexander Graham Bell",
			"Believe you can and you're halfway there. -Theodore Roosevelt",
			"You miss 100% of the shots you don't take. -Wayne Gretzky",
			"I would rather die of passion than of boredom. -Vincent van Gogh",
			"Better late than never.",
			"You don’t have time to be timid.",
			"To laugh at yourself is to love yourself.",
			"Make each day your masterpiece.",
			"Don’t compare your life with others. There’s no comparison between the sun and the moon. They shine when it’s their time.",
			"Give free to him when you fall in love and give free to love when you don’t love.",
			"The reason why a great man is great is that he resolves to be a great man.",
			"The first step is as good as half over.",
			"Quitters never win and winners never quit.",
			"Victory won’t come to me unless I go to it.",
			"Don’t worry about the vague future, just strive for the clear present.",
			"Better to do something imperfectly than to do nothing flawlessly.",
			"Being yourself is an honor, because nobody else can be you.",
			"I can make it through the rain. I can stand up once again on my own.",
			"Time waits for no one. Treasure every moment you have.",
			"You must expect great things of yourself before you can do them.",
			"It is impossible to love and to be wise.",
			"Love is hard to get into, but harder to get out of.",
			"Love and a cough cannot be hid.",
			"Love me little and love me long.",
			"It is never too late to fall in love.",
			"In love folly is always sweet.",
			"Don’t try so hard, the best things come when you least expect them.",
			"Love you so i don’t wanna go to sleep, for reality is better than a dream.",
			"She who has never loved, has never lived.",
			"Whatever happens tomorrow, we had today. I’ll always remember it.",
			"Affection is when you see someone’s strength; love is when you accept someone’s flaws.",
			"Hold your hand and don’t let it go.",
			"All grown-ups were once children.",
			"If you don’t try, you’ll never know.",
			"Forget others’ faults by remembering your own.",
			"Fallen into the trap, for you are too greedy, it’s not because of others cunning.",
			"If someone truly loves you, distance is not a problem. It’s just the power of making love grow each day.",
			"If you don’t like something, change it. If you can’t change it, change your attitude. Don’t complain.",
			"If you want something you’ve never had, then you’ve got to do something you’ve never done.",
			"If you can’t live longer, live deeper.",
			"Don’t wait to be lonely, to recognize the value of a friend.",
			"Follow your heart, but be quiet for a while first. Learn to trust your heart.",
			"Be nice to people on the way up, because you’ll need them on your way down."		
	};

	/**
	 * Pool used when myUtil.isCNVersion() returns true and the English check has not already
	 * matched. Entries are returned unchanged, like those in the other two arrays.
	 */
	public static String[] golden_zh_cn = {
			"“要提升价值就要改变；要达到完美就得经常改变。” - 温斯顿·邱吉尔(英国政治家)。",		
			"“从古至今都是一小群有想法的人群在改变这世界。” - 玛格丽特·米德(美国人类学家)。",		
			"“既然我们无法改变现实，那就改变看待现实的视角吧。” -尼可斯·卡山札基(希腊小说家)。",		
			"“所有伟大的成就都需要时间的积累。” - 马雅·安杰洛(美国作家和诗人)。",		
			"“你没有义务要赢。但你有义务每天努力做到最好。” - 玛丽安·莱特·埃德尔曼(美国律师)。",		
			"“我在所有反对声中抵达山顶，只为获得一个肯定。” - B·史密斯(美国政治学家)。",		
			"“不要因为被拒绝而造成自我怀疑。星巴克的创始人最初与242名投资者交谈中被217人拒绝。”",		
			"“重点不是在于取得好的机会，而是将每个机会做好的掌握。” - 马克·亨特(英国男子赛艇运动员)。",		
			"“人的一生都会面临许多磨难，但永远别让自己被磨练打败。” - 马雅·安杰洛(美国作家和诗人)。",		
			"“当清楚知道目标该做什么时，恐惧感就会自行远离。”- 罗莎·帕克斯(美国黑人民权行动主义者)。",		
			"“一个成功的人是一个能利用别人扔向他的砖头打下坚实基础的人。” - 大卫·布林克利(新闻工作者)。",		
			"“别放弃你想做的事。在爱与鼓舞的地方，我不认为你会走上歧途。”- 艾拉·费兹洁拉(美国歌手，被公认为20世纪最重要的爵士乐歌手之一)。",		
			"“当一切似乎都对你不利时，请记住飞机是逆风起飞，而不是顺风起飞。” - 亨利·福特(美国汽车工程师与企业家)。",		
			"“如果你想赚到钱，你必须也能帮别人赚到钱。”",		
			"“如果你敢不冒任何风险，那么你就会身处在更大的风险之中。” - 埃丽卡·容(美国作家)。",		
			"“不要追求金钱，你应该追求卓越，财富将跟随卓越到来。” - 威尔弗雷德·伊曼纽尔-琼斯。",		
			"“成功的人充满动力。越是成功的人，越有成功的欲望，越想找到成功的方法。同样，当一个人失败的时候，往往会走下坡路，甚至预先带来自满。” - 托尼·罗宾斯(美国演说家)。",		
			"“不要总是独自完成所有事情，而是尝试着与他人和资源建立连结。拥有这种原则和毅力真的很重要。”",		
			"“在达到目标之前，你得无时无刻充满热情地前进。” - 艾娃·杜威纳(非洲裔美国女导演、制片人和编剧)。",		
			"“目标就是一个有期限的梦想。” - 拿破仑·希尔(美国作家)。",		
			"“获胜的结果不是一切，重要的是想获胜的心。” - 文斯‧隆巴迪(美式橄榄球教练)。",		
			"“别甘于平庸，把握每个当下付出最大的努力；之后，无论失败还是成功，你都知道你已经尽你所能毫无遗憾。我们都要努力活出最好的自己。” - 安琪拉·贝瑟(美国女演员和制片人)。",		
			"“你无法打败那位绝不放弃的人。” - 贝比·鲁斯(美国棒球运动员)。",		
			"“我宁可后悔我曾做过的事，也不要懊悔我从未去做。” - 露西儿·鲍尔(美国著名的喜剧女演员)。",		
			"“试着从别人的错误当中学习，因为你没办法用自己的生命实际感受过每一个错误。” - 爱莲娜·罗斯福(美国政治人物)。",		
			"“团结合作胜过于单打独斗。”- 海伦.凯勒(作家、残疾人权利倡导者)。",		
			"“没人能独自吹哨出一首交响乐，需要整个乐队一起才能完成演奏。” - 哈尔福德·E·卢科克。",		
			"“找到一个能激励并启发你的群体，并花多些时间和他们相处，你的人生将会改变。”- 爱美·宝拉。",		
			"“你需要关心他人做的事 ; 适时地为他们的努力喝彩 ; 承认他们的成功，并支持他们追求的目标。当团队彼此帮助时，人人都会是赢家。” - 吉姆·斯托瓦尔。",		
			"“远离那些试图贬低你抱负的人。小人物总是这样做，真正伟大的人会让你觉得：我有能力缔造卓越。” —马克吐温(美国的幽默大师、小说家)。",		
			"“如果你想振奋自己，先振奋周遭的人。” - 布克·华盛顿(美国政治家、教育家和作家)。",		
			"“如果你能不在乎谁得到了功劳，那你已经非常了不起了。” - 哈里·S·杜鲁门(美国政治家)。",		
			"“一个人可以走很快，一群人可以走很远。”- African Proverb。",		
			"“努力工作可以避免思想和灵魂老去。” - Helena Rubinstein。",		
			"“满足感的源头在于不断努力，而不是最终的结果。” - 甘地(印度国父)。",		
			"“将爱散播在你所到之处。让每个来到你身边的人都变得更快乐。” - 德蕾莎修女(罗马天主教修女及传教士)。",		
			"“不要以收成来评断每天的好坏，而要以你每天撒下的种子来判断。” - 罗伯特·路易斯·史蒂文森(英国苏格兰小说家)。",		
			"“未来属于那些相信梦想之美的人。” —埃莉诺·罗斯福(前任美国总统第一夫人)。",		
			"“世界上最棒且最美的东西是无法看见或触碰到 - 它们都必须要用心去感受。” - 海伦凯勒(美国作家、残疾人权利倡导者)。",		
			"“快乐会传染，那些快乐的人同时也为他人带出欢乐。” - 安妮·法兰克(生于德国的荷兰犹太人的日记作者)。",		
			"“在生命最终之时，重要的不是计算走过的多少年头，而是品味着你活出多少岁月。” - 亚伯拉罕·林肯(前任美国总统)。",		
			"“人生是一系列的生命课题，必须实际活出才能理解。” - 拉尔夫·沃尔多·爱默生(美国哲学家)。",		
			"“唯一不可能成行的旅程，就是你从未启程的那个。”- 托尼·罗宾斯(美国的作者和的演说家)。",		
			"“我们这辈子可能没办法成就大事，但我们都能藉由大爱完成许多小事。”- 德雷莎修女(罗马天主教修女及传教士)。",		
			"“你只会活一次，如果你做得正确，那一次就足够了。“- 梅·蕙丝(美国演员、剧作家)。",		
			"“自信地朝着梦想的方向前进！过你想像中的生活。” - 亨利·戴维·梭罗(美国作家、诗人、哲学家)。",		
			"“人生最大的荣耀不在于永不跌倒，而在于每次跌倒时都能站起来。” - 纳尔逊·曼德拉(前任南非总统)。",		
			"“生命是让我们挥洒而不是固守。” - 大卫·赫伯特·劳伦斯(20世纪英国作家)。",		
			"“爱你所过的生活。过你所爱的生活。” - 巴布·马利(牙买加唱作歌手)。",		
			"“人生要不是一次大胆的冒险，要不就什么都不是。” — 海伦凯勒(美国作家、残疾人权利倡导者)。",		
			"“大脑长在头上，鞋子穿在脚上。是你自己选择走上哪条道路。” - 苏斯博士(美国著名的作家及漫画家)。",		
			"“你的时间有限，别浪费在过别人的生活上。别被教条所困，因这是活在别人的思想中。” - 史提夫.贾伯斯 Steve Job(前任苹果执行长)。",		
			"“许多人生失败者都不了解，自己当时决定放弃时，实际上已经距离成功非常近了。” - 爱迪生(美国著名科学家、发明家)。",		
			"“成功的秘诀是把平凡的事情做得卓越超群。” - 小约翰·戴维森·洛克菲勒(美国著名慈善家)。",		
			"“成功不是终点；失败不会致死：重要的都是要有继续前进的勇气。” — 温斯顿·S·邱吉尔(英国前首相)。",		
			"“成功似乎与行动有关。成功的人不断前进，他们会犯错但永不放弃。” - 康拉德·尼科尔森·希尔顿(美国酒店经营者)。",		
			"“成功没有秘诀。就是准备、努力和从失败中学习的成果。”-柯林·鲍尔(第65任美国国务卿)。",		
			"“成功的人做不成功的人不愿意做的事。不要期望事情会更容易；要期望自己能更好。” - 吉姆·罗恩(美国最杰出的商业哲学家)。",		
			"“我从失败走向成功。”-汤玛士.爱迪生(美国著名科学家、发明家)。",		
			"“试着不要追求成为所谓成功人士，而要追求成为高价值人士。” -艾尔伯特.爱因斯坦(犹太裔美籍物理学家)。",		
			"“如果你愿意不计任何回报的完成任务，你终将走上成功之路。” - 奥花·云费(美国脱口秀主持)。",		
			"“如果你真的想要某样东西，不要踌躇，激发自己展露企图。”- 古巴克什·查哈尔。",		
			"“如果你不愿意为平凡冒险，你就得甘于平凡。” - 吉姆·罗恩(美国最杰出的商业哲学家)。",		
			"“在做任何事情之前，准备是达到成功的关键。“- 亚历山大·格拉汉姆·贝尔(苏格兰出身的企业家)。",		
			"“相信自己可做到，那么你已经成功一半。“-狄奥多·罗斯福(第26任美国总统)。",		
			"“当你选择放弃机会的时候就是决定是百分之百错过了。”-韦恩·格雷茨基(加拿大冰球伟大运动员)。",		
			"“我宁愿死于激情也不愿死于无聊。” -文森特.梵古(荷兰后印象派画家)。",		

			"别让过去悄悄偷走了你的当下。",
			"人生没有时间胆怯。",
			"学会自嘲也是爱自己的一种表现。",
			"让每一天成为你的杰作。",
			"别拿你的人生和别人的比较。太阳和月亮没有可比性。它们都在属于自己的时刻发光。",
			"爱的时候，让他自由；不爱的时候，让爱自由。",
			"伟人之所以伟大，是因为他立志要成为伟大的人。",
			"第一步是最关键的一步。",
			"退缩者永无胜利，胜利者永不退缩。",
			"胜利是不会向我们走来的，我必须自己走向胜利。",
			"不为模糊不清的未来担忧，只为清清楚楚的现在努力。",
			"宁愿做事不完美，总比完美地不做事要好。",
			"做自己是一种荣耀，因为没有任何人能成为你。",
			"我可以穿越云雨，也可以东山再起。",
			"时间不等人，珍惜你所拥有的每分每秒吧。",
			"你必须先见到很棒的自己，才能做出很棒的事。",
			"要爱又兼有理性是不可能的。",
			"爱很难投入，但一旦投入，便更难走出。",
			"爱情跟咳嗽一样是掩饰不了的。",
			"不求情意绵绵，但求天长地久。",
			"爱永远不会嫌晚。",
			"恋爱中，干傻事总是让人感到十分美妙。",
			"不要着急，最好的总会在最不经意的时候出现。",
			"爱你，所以不想入睡，因为真实比梦境还要美丽。",
			"人活着总要爱一回。",
			"无论明天发生什么事，至少我们拥有当下。",
			"喜欢，是看到一个人的优点；爱，是接受一个人的缺点。",
			"抓住了手就别放，爱对了人就走下去。",
			"所有的大人，都曾经是孩子。",
			"如果不尝试，你永远不会知道结果。",
			"想想自己的错，会忘却别人的过。",
			"会上当，不是因为别人太狡猾，而是因为自己太贪。",
			"如果一个人真的爱你，距离不是一个问题，它只会成为一种滋长爱情的力量。",
			"如果你不喜欢某件事，就改变它；如果你不能改变它，就改变你的态度。不要抱怨。",
			"如果你想拥有你从未有过的东西，那么你必须去做你从未做过的事情。",
			"如果你不能活得长久，那就让生命变得更有深度。",
			"不要等到孤独了，才明白朋友的价值。",
			"跟着感觉走，静静地。学着去相信自己的内心。",
			"向上爬时，对遇到的人好点，因为掉下来时，你还会遇到他们。"	
	};

	/**
	 * Chooses a sentence array from the language flags, then returns the element at a random index
	 * in that array. Each call builds its own Random, so the result does not depend on earlier
	 * calls.
	 */
	public static String getRandomGoldenSentence(){

		// Pick the list matching the app's language version
		String[] gs = golden_zh_tw;
		// The English check runs first. If both flags were true the English pool would win, and
		// the Simplified Chinese check would not be reached. If neither flag is true, gs keeps its
		// initial Traditional Chinese value.
		if (myUtil.isEngVersion()) {
			gs = golden_en;
		} else if (myUtil.isCNVersion()) {
			gs = golden_zh_cn;
		}
		
		// Default return value, replaced by the array lookup below. It is only returned if that
		// lookup throws.
		String str="The content is not found.";
		// The bound comes from the selected array at call time. Adding or removing entries
		// therefore needs no change here.
		int max=gs.length;
		Random r = new Random();
		// Random.nextInt(bound) returns a value from 0 up to bound minus one. For an array of 106
		// entries, i falls between 0 and 105, each equally likely. An empty array would make the
		// bound 0, and nextInt would throw IllegalArgumentException here, outside the try block.
		int i=r.nextInt(max );
		
		// Any exception from the lookup is caught and ignored, leaving str at its default text.
		try{
			str = gs[i];
		}catch(Exception err){
		}
		
		// Returns the chosen entry unchanged: no trimming, formatting or language conversion is
		// applied.
		return str;
	}
}
